package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment;

import java.util.function.Consumer;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Srtuctures.TView;

/** A hashtag tab: what carries the hashtag, as products (file) or as messages (forum and channel posts). */
public interface HashtagView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(String message);

    interface file {
        void Response(Ser_Products response);
    }

    interface forum {
        void Response(Ser_Message response);
    }

    /** The tab as the presenters' TView, its answer going to the given callback. */
    static <T> TView<T> asTView(HashtagView view, Consumer<T> response) {
        return new TView<T>() {
            @Override
            public void showWait() {
                view.showWait();
            }

            @Override
            public void removeWait() {
                view.removeWait();
            }

            @Override
            public void Response(T body) {
                response.accept(body);
            }

            @Override
            public void onServerFailure(T body) {
                view.onServerFailure("");
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        };
    }
}
