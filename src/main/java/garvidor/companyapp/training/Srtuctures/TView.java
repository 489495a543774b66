/*
 * Callbacks a request drives: wait shown and removed, answer, server failure, transport error.
 */
package garvidor.companyapp.training.Srtuctures;

public interface TView<T> {

    void showWait();

    void removeWait();

    void Response(T response);

    void onServerFailure(T response);

    void onFailure(String message);
}
