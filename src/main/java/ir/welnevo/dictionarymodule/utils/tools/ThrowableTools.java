/*
 * Maps the throwable from a failed dictionary call to a message for the user.
 */
package ir.welnevo.dictionarymodule.utils.tools;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/** The message shown for a failed dictionary call. */
public class ThrowableTools {

    /**
     * SocketTimeoutException and UnknownHostException are both IOExceptions, so they must be
     * tested before the IOException branch. An HttpException reports its status code, so 404 gives
     * "Dictionary server error 404". Anything else falls through to the generic message.
     */
    public String getThrowableError(Throwable throwable) {
        if (throwable instanceof SocketTimeoutException) return "The dictionary server did not answer in time";
        if (throwable instanceof UnknownHostException) return "No internet connection";
        if (throwable instanceof HttpException) return "Dictionary server error " + ((HttpException) throwable).code();
        if (throwable instanceof IOException) return "Could not reach the dictionary server";
        return "Something went wrong";
    }
}
