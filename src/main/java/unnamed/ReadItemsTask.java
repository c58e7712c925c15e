/*
 * Proto operation named "readitemsbyid" that requests items by media key within one group and
 * keeps the response. buildRequest fills the request with one ItemKey per MediaKey plus a large
 * tree of option messages. handleResponse passes the response to the base class and stores its
 * payload, which getItems returns.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ReadItemsTask extends ProtoOperation {
  /**
   * Order is kept, so the i-th key becomes the i-th ItemKey in the request.
   */
  private final List<MediaKey> mediaRefs;
  private final String groupId;
  /**
   * Stays null until handleResponse runs.
   */
  private ReadItemsResponse result;

  /**
   * These overrides cast the generic protos to this task's types. The casts hold because the
   * constructor passes exactly these request and response classes.
   */
  @Override
  protected void a(ProtoUtil request) {
    buildRequest((ReadItemsByIdRequest) request);
  }

  @Override
  protected void b(ProtoUtil response) {
    handleResponse((ReadItemsByIdResponse) response);
  }

  ReadItemsTask(Context context, int accountId, List<MediaKey> mediaRefs,
      String groupId) {
    // The endpoint name and fresh request and response instances go to the base class, and the
    // overrides above cast them back.
    super(context, new AccountInfo(context, accountId), "readitemsbyid",
        new ReadItemsByIdRequest(), new ReadItemsByIdResponse());
    this.mediaRefs = mediaRefs;
    this.groupId = groupId;
  }

  protected void buildRequest(ReadItemsByIdRequest req) {
    req.a = new ReadItemsRequest();
    req.a.e = groupId;
    req.a.a = new ItemKeyList();
    // The array is sized from the list, so three keys fill slots 0 to 2 and an empty list gives an
    // empty array.
    req.a.a.a = new ItemKey[mediaRefs.size()];
    for (int i = 0; i < mediaRefs.size(); i++) {
      req.a.a.a[i] = mediaRefs.get(i).toRequest();
    }

    // One Switch instance is shared by several media and thumbnail fields, so changing it changes
    // all of them.
    Switch singleValue = new Switch();
    // Each nested option message is created even when empty, so the field is set in the request
    // rather than left null.
    MediaOptions media = new MediaOptions();
    media.a = new MediaFieldSelection();
    media.a.a = singleValue;
    media.a.b = singleValue;
    media.a.g = new MediaDisplayOptions();
    media.a.i = new MediaSourceOptions();
    media.a.c = new MediaSizeOptions();
    media.a.e = ProtoDefaults.newMediaDefaults();
    media.a.d = new OptionMessage();
    media.a.f = new BoolFlagMessage();
    media.a.h = new MediaLocationOptions();
    media.a.j = new MediaOwnerOptions();
    media.b = new ReferenceMessage();
    media.b.reference = singleValue;
    media.c = new ThumbnailOptions();
    media.c.b = singleValue;
    media.c.a = new EnabledMessage();
    media.d = ProtoDefaults.newMessageDefaults();
    media.e = new MediaExtraOptions();
    req.a.c = media;

    // Item options are built the same way but with their own fresh Switch, not the shared one.
    ItemOptions items = new ItemOptions();
    items.a = new ItemFieldSelection();
    items.a.b = new Switch();
    items.a.a = new ItemContentOptions();
    items.a.c = ProtoDefaults.newMediaDefaults();
    items.a.d = new BoolFlagMessage();
    items.a.e = new BoolOptionMessage();
    items.a.f = new ItemTimeOptions();
    items.a.g = new ItemKeyOptions();
    items.a.i = new ItemLinkOptions();
    items.a.h = new ItemIdOptions();
    items.a.j = new ItemStateOptions();
    items.b = new ItemDetailOptions();
    items.b.a = new ItemDetailSelection();
    items.b.a.b = new DetailMetaOptions();
    items.b.a.a = new DetailContentOptions();
    items.b.a.a.c = new DetailSourceOptions();
    items.b.a.a.b = new DetailBodyOptions();
    items.b.a.a.b.a = new DetailBodyFields();
    items.b.a.a.a = new ActiveDetailMessage();
    items.b.a.a.a.detail = new FlagMessage2();
    items.b.b = new DetailAttachmentOptions();
    items.b.b.a = new DetailContentOptions();
    items.b.b.a.b = new DetailBodyOptions();
    items.b.b.a.c = new DetailSourceOptions();
    items.b.b.b = new AttachmentOptions();
    items.b.b.b.a = new AttachmentFields();
    items.b.c = new BoolNestedWrapper();
    items.b.c.nested = new BoolChildWrapper();
    items.b.c.nested.nested = new BoolFlagChild();
    items.c = new ItemCountOptions();
    items.d = new ItemOwnerOptions();
    items.d.a = new OwnerFields();
    items.e = ProtoDefaults.newMessageDefaults();
    items.f = new ItemExtraOptions();
    req.a.b = items;

    // The response options carry a single Flag message.
    ResponseOptions options = new ResponseOptions();
    options.a = new Flag();
    req.a.d = options;
  }

  /**
   * The base handling runs before the payload is stored.
   */
  protected void handleResponse(ReadItemsByIdResponse res) {
    super.b(res);
    result = res.a;
  }

  /**
   * Throws if called before a response has been handled, because result is still null then.
   */
  public ReadItem[] getItems() {
    return result.a;
  }
}
