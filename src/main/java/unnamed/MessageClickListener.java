package unnamed;

import android.content.Context;
import android.view.View;

final class MessageClickListener implements View.OnClickListener {
    private ConvoMessageAdapter adapter;
    private Context context;
    private ConvoMessage message;

    MessageClickListener(ConvoMessageAdapter adapter, Context context, ConvoMessage message) {
        this.adapter = adapter;
        this.context = context;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        // Send the unsent message again.
        final ConvoEventSink sink = Injector.get(this.context, ConvoEventSink.class);
        // Adapter fields are read at click time, so a later setSelectedMessageId changes what is
        // resent.
        final SendMessageTask task = new SendMessageTask(this.adapter.accountId, this.adapter.selectedMessageId, this.message, this.adapter.planId, true);
        sink.submit(task);
    }
}
