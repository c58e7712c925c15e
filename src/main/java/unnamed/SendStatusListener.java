/*
 * When text is submitted for a row, shows it at once as the row's author line and sends it as a
 * plan update. It builds a page layout named by the row's status id, with one entry whose content
 * holds the payload made from the text. A CreateOrUpdatePlanTask for the host's account and user
 * id goes to the ConvoEventSink taken from the host's binder. The list redraws before that task
 * has run.
 */
package unnamed;

final class SendStatusListener implements TextSubmitListener {
    private PlanListFragment host;
    private SelectableStatus group;

    SendStatusListener(PlanListFragment mainFragment, SelectableStatus statusItem) {
        this.host = mainFragment;
        this.group = statusItem;
    }

    @Override
    public void onTextSubmitted(String text) {
        this.group.setAuthor(text);
        ConvoEventSink sink = host.binder.get(ConvoEventSink.class);
        int accountId = this.host.getAccountId();
        String statusId = this.group.getStatusId();
        String userId = this.host.getGaiaId();
        PageLayout pageLayout = new PageLayout();
        pageLayout.mode = 2;
        pageLayout.name = statusId;
        pageLayout.entries = new StatusUpdate[] {
                new StatusUpdate()
        };
        StatusContent content = new StatusContent();
        content.payload = PlanUtils.buildPayload(text);
        pageLayout.entries[0].content = content;
        sink.submit(new CreateOrUpdatePlanTask(pageLayout, accountId, userId, text, false));
        host.concatAdapter.notifyDataSetChanged();
    }
}
