/*
 * Static helpers taking an ICallBack and a data object, one also a result code.
 */
package garvidor.companyapp.training.Component;

public final class CallBackUtil<T> {

    public static void sendSuccess(ICallBack callBack , Object data) {    }

    public static void sendResult( ICallBack callBack , int resultCode , Object data) {

    }




}
