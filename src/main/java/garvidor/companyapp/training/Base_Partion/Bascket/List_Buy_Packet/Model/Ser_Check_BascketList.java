/*
 * Gson model of the basket check result: a status, a message to show on refusal, and the uuid of
 * the order created on success.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Check_BascketList {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Read only when status is true; it is passed on as the "order_uuid" extra.
     */
    @SerializedName("order_uuid")
    @Expose
    private String orderUuid;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderUuid() {
        return orderUuid;
    }
}
