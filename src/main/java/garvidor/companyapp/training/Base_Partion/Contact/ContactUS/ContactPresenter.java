/*
 * Requests the about-us data for a ContactView through ApiCall.run and keeps the work in a
 * CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;

public class ContactPresenter {
    private final RetrofitApiInterface retrofitApiInterface;
    private final ContactView contactView;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public ContactPresenter(RetrofitApiInterface retrofitApiInterface, Context context, ContactView contactView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.contactView = contactView;
    }

    public void getAboutUs() {
        ApiCall.run(retrofitApiInterface.Get_AboutUS(0, 1), disposable, contactView, null);
    }

    public void onDestroy() {
        // A disposed CompositeDisposable also disposes anything added to it later, so work routed
        // through it after this call does not stay subscribed.
        disposable.dispose();
    }
}
