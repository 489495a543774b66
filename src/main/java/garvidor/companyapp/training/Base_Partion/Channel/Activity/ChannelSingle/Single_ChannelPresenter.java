/*
 * Wraps the channel endpoints of RetrofitApiInterface. Each method builds one request and hands it
 * to ApiCall.run, or ApiCall.logout, together with the shared CompositeDisposable, the view to
 * notify and the UnauthorizedView. Get_Channels, Get_Comments and Submit_Comment report to a TView
 * passed by the caller, while Get_List and submit_like report to the Single_ChannelView given at
 * construction. Screens that use only the first group can build it with the two-argument
 * constructor.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import io.reactivex.disposables.CompositeDisposable;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Single_ChannelPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private Single_ChannelView channelView;
    private UnauthorizedView unauthorizedView;
    /**
     * Passed to every ApiCall invocation, so all requests started by this presenter share one
     * container.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public Single_ChannelPresenter(RetrofitApiInterface retrofitApiInterface, Single_ChannelView channelView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.channelView = channelView;
        this.unauthorizedView = unauthorizedView;
    }

    /**
     * Leaves channelView null, so an instance built this way is only for the methods that take
     * their own view, and for Logout.
     */
    public Single_ChannelPresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView) {
        this(retrofitApiInterface, null, unauthorizedView);
    }

    /**
     * Takes its view per call, so a list screen can receive Ser_Channel pages without implementing
     * Single_ChannelView.
     */
    public void Get_Channels(String api_token, String uuid, int page, TView<Ser_Channel> view) {
        ApiCall.run(retrofitApiInterface.get_channel_list(api_token, uuid, "", page, 0, 1), disposable, view, unauthorizedView);
    }

    /** The comments (type 1 messages) on a channel post, a page at a time. */
    public void Get_Comments(String api_token, String uuid, String post_uuid, int page, TView<Ser_Message> view) {
        ApiCall.run(retrofitApiInterface.get_question(uuid, api_token, "", "", "", post_uuid, 1, 0, "", page, 0, 1), disposable, view, unauthorizedView);
    }

    /**
     * Sends the caller's text as the description along with the post uuid. The other string fields
     * are sent empty.
     */
    public void Submit_Comment(String api_token, String uuid, String post_uuid, String description, TView<Ser_Message_Store> view) {
        ApiCall.run(retrofitApiInterface.Submit(uuid, api_token, description, "", "", "", "", "", post_uuid, 1, 1, "", 0, 1), disposable, view, unauthorizedView);
    }

    public void Get_List(String api_token, String uuid, String channel_uuid, int page, int device_os) {
        // Results go to channelView, which is set only through the three-argument constructor.
        ApiCall.run(retrofitApiInterface.get_channel_single(api_token, uuid, channel_uuid, page, device_os, 1), disposable, channelView, unauthorizedView);
    }

    public void submit_like(String api_token, String uuid, int value_type, String value_uuid, int value, int device_os) {
        // Adapts the vote result to channelView's like and dislike callbacks, keeping the vote's
        // loading state and errors separate from the channel page's own callbacks.
        ApiCall.run(retrofitApiInterface.submit_vote(api_token, uuid, value_type, value_uuid, value, device_os, 1), disposable, new TView<Ser_Vote>() {
            @Override
            public void showWait() {
                channelView.showWait_like_dislike();
            }

            @Override
            public void removeWait() {
                channelView.removeWait_like_dislike();
            }

            @Override
            public void Response(Ser_Vote response) {
                channelView.submit_like_dislike(response);
            }

            @Override
            public void onServerFailure(Ser_Vote response) {
                channelView.onServerFailure_like_dislike(response);
            }

            @Override
            public void onFailure(String message) {
                channelView.onFailure_like_dislike(message);
            }
        }, unauthorizedView);
    }

    /**
     * Delegates entirely to ApiCall.logout, passing the shared disposable and the unauthorized
     * view.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac, int device_os) {
        ApiCall.logout(retrofitApiInterface, disposable, unauthorizedView, uuid, api_token, device_id, mac, device_os);
    }
}
