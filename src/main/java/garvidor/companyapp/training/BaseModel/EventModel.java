/*
 * Carries one event from a sender to its receivers as an immutable kind plus an untyped payload. A
 * receiver such as Act_CommentProduct.onMessageEvent checks instanceof, compares getType with ==
 * and casts getData itself.
 */
package garvidor.companyapp.training.BaseModel;

public class EventModel {

    /**
     * Constants are compared by identity, so a receiver acts only on the kinds it tests for.
     */
    public enum TYPE_MODEL {
        finish_Act_AddComment,
        finish_Act_CommentProduct,
        finish_Act_Course_Single_New,
        finish_Act_Forum_Create,
        finish_Act_ListDownload,
        finish_Act_OrderList,
        finish_Act_PlayFile,
        finish_Act_PlayFilePro,
        finish_Act_SelectType,
        finish_Act_ShopProductSingle,
        finish_Act_Training_Single,
        finish_Act_UploadMessage,
        finish_Dialog_SelectType,
        finish_WebinarSingleActivity,
        get_info_from_service,
        get_reagent_data,
        update_support_screen
    }

    private final TYPE_MODEL type;
    private final Object data;

    public EventModel(TYPE_MODEL type, Object data) {
        this.type = type;
        this.data = data;
    }

    public TYPE_MODEL getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
