/*
 * Hands one shared API interface, built from the Retrofit object that a NetComponent supplies, to
 * the screens, dialogs and fragments listed below by setting a field on each. Builder.build checks
 * that a NetComponent is present, creates an ApplicationModule if none was given, and calls the
 * private constructor, which runs initialize. initialize chains a provider that asks NetComponent
 * for Retrofit into a module factory, and wraps that factory in DoubleCheck so every later get()
 * returns one cached object. Each public inject_ method required by ApplicationComponent forwards
 * to a private injectX helper. That helper reads the cached provider once and passes the result to
 * the target class's MembersInjector.
 */
package garvidor.companyapp.training.Network;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File_MembersInjector;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.category.Act_Dictionary_Category;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.category.Act_Dictionary_Category_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.words.Frg_Dictionary_Words;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.words.Frg_Dictionary_Words_MembersInjector;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Act_Support;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Act_Support_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send.Act_SendSupportMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send.Act_SendSupportMessage_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.Act_Shared;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.Act_Shared_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single.Act_Support_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single.Act_Support_Single_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Reagent.Frg_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.Frg_Reagent_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_History_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_History_Reagent_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_Request_Deposit;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_Request_Deposit_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Best_Seller;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Best_Seller_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Subsets;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Subsets_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.Dialog_Device;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.Dialog_Device_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop_MembersInjector;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Splash.Splash_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type_MembersInjector;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite_MembersInjector;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge_MembersInjector;

import webinar.UserComment.Act_UserComments;
import webinar.UserComment.Act_UserComments_MembersInjector;
import webinar.UsersResults.Act_UsersResults;
import webinar.UsersResults.Act_UsersResults_MembersInjector;
import webinar.category.WebinarCategoryActivity;
import webinar.category.WebinarCategoryActivity_MembersInjector;
import webinar.list.WebinarActivity;
import webinar.list.WebinarActivity_MembersInjector;
import webinar.single.WebinarSingleActivity;
import webinar.single.WebinarSingleActivity_MembersInjector;

/**
 * Implements ApplicationComponent with one binding: a RetrofitApiInterface scoped to this
 * component instance. Instances come only from Builder.build, because the constructor is private,
 * so both provider fields are set before any inject_ method can be reached. Each built component
 * owns its own DoubleCheck. Targets injected through one component share one interface object,
 * while two separately built components hand out two separate ones.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Memoizing provider assigned once in initialize and read by every injectX helper. Its first
   * get() runs the factory and stores the result, and later get() calls return that stored object.
   * Everything injected through this component therefore holds the same interface instance for the
   * component's lifetime.
   */
  private Provider<RetrofitApiInterface> providesGitHubInterfaceProvider;

  /**
   * Uncached source of Retrofit that asks NetComponent again on every get(). It is used only as
   * the second argument to the factory in initialize, and no injection helper reads it directly.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Private, so the only caller is Builder.build, which has already rejected a missing
   * NetComponent and filled in a default ApplicationModule before reaching here.
   */
  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam, NetComponent netComponentParam) {
    // Must run before any helper uses the providers, since both fields stay null until initialize
    // assigns them; doing it in the constructor means no caller can ever see a component without
    // them.
    initialize(applicationModuleParam, netComponentParam);
  }

  /**
   * Starting point for callers. Chain applicationModule(...) if needed and netComponent(...),
   * which is required, then call build(). Each call returns a new Builder, so separate builders
   * never share their collected inputs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the API field of an Act_Activation and returns the same object it received.
   * CanIgnoreReturnValue marks that result as optional, and inject_activation relies on this
   * because it drops the result. Every helper below repeats this shape: one get() on the cached
   * provider, one static injector call, and no other state touched.
   */
  @CanIgnoreReturnValue
  private Act_Activation injectAct_Activation(Act_Activation instance) {
    // This target's injector method is injectRetrofitApiInterface, while many other targets use
    // injectRetrofitInterface. The call is chosen per target class, so changing the injected field
    // in a target class changes which injector method has to be called here.
    Act_Activation_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Same shape for Act_AddComment, through injectRetrofitInterface. Whichever helper calls get()
   * first in the life of the component is the one that makes DoubleCheck run the factory, so the
   * cost of creating the interface falls on the first target injected.
   */
  @CanIgnoreReturnValue
  private Act_AddComment injectAct_AddComment(Act_AddComment instance) {
    // After the first creation, this get() only returns the stored object, so injecting further
    // screens does not ask NetComponent for Retrofit again through this provider.
    Act_AddComment_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_BlogSingle receives the same cached interface as every other target of this component;
   * nothing here depends on which screen is being injected.
   */
  @CanIgnoreReturnValue
  private Act_BlogSingle injectAct_BlogSingle(Act_BlogSingle instance) {
    Act_BlogSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_Category is injected through injectRetrofitInterface. Another Act_Dictionary_Category
   * helper further down reaches the public method of the same name, inject_category, through a
   * different parameter type.
   */
  @CanIgnoreReturnValue
  private Act_Category injectAct_Category(Act_Category instance) {
    Act_Category_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_Category_Single uses the ApiInterface form of the injector. Its public entry point is
   * inject_Trainlist, so the two names do not match, and the mapping is fixed only by the
   * parameter type.
   */
  @CanIgnoreReturnValue
  private Act_Category_Single injectAct_Category_Single(Act_Category_Single instance) {
    Act_Category_Single_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Injection for Act_ChannelComment. Like every helper here it returns the instance it was given
   * and does not keep any reference to it.
   */
  @CanIgnoreReturnValue
  private Act_ChannelComment injectAct_ChannelComment(Act_ChannelComment instance) {
    Act_ChannelComment_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_ChannelSingle gets its field set through injectRetrofitInterface. The component holds no
   * per-target state, so injecting the same object twice only assigns the same cached value again.
   */
  @CanIgnoreReturnValue
  private Act_ChannelSingle injectAct_ChannelSingle(Act_ChannelSingle instance) {
    Act_ChannelSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_CommentProduct follows the shared pattern; the only input is the cached provider, so this
   * helper cannot fail unless the first-time creation inside get() fails.
   */
  @CanIgnoreReturnValue
  private Act_CommentProduct injectAct_CommentProduct(Act_CommentProduct instance) {
    Act_CommentProduct_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_CompeleteInfo is filled through injectRetrofitInterface, and its public counterpart is
   * inject_compelete_info.
   */
  @CanIgnoreReturnValue
  private Act_CompeleteInfo injectAct_CompeleteInfo(Act_CompeleteInfo instance) {
    Act_CompeleteInfo_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_Course_Single_New uses the ApiInterface injector. Its public wrapper,
   * inject_cource_single, names the parameter fragment, but only the declared type decides which
   * helper runs.
   */
  @CanIgnoreReturnValue
  private Act_Course_Single_New injectAct_Course_Single_New(Act_Course_Single_New instance) {
    Act_Course_Single_New_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Injection for Act_CreateFactor, reached from inject_create_factor; the interface instance is
   * the one shared with every other target of this component.
   */
  @CanIgnoreReturnValue
  private Act_CreateFactor injectAct_CreateFactor(Act_CreateFactor instance) {
    Act_CreateFactor_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_Dictionary_Category helper, reached from the inject_category overload that takes this
   * type.
   */
  @CanIgnoreReturnValue
  private Act_Dictionary_Category injectAct_Dictionary_Category(Act_Dictionary_Category instance) {
    Act_Dictionary_Category_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_DiscussSingle is reached from inject_single_question; the field it receives is the same
   * object the discussion fragments below receive.
   */
  @CanIgnoreReturnValue
  private Act_DiscussSingle injectAct_DiscussSingle(Act_DiscussSingle instance) {
    Act_DiscussSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_FavBlog gets the shared interface through injectRetrofitInterface.
   */
  @CanIgnoreReturnValue
  private Act_FavBlog injectAct_FavBlog(Act_FavBlog instance) {
    Act_FavBlog_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_FavProduct helper, called from inject_favorite_list.
   */
  @CanIgnoreReturnValue
  private Act_FavProduct injectAct_FavProduct(Act_FavProduct instance) {
    Act_FavProduct_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_ForumSingle is reached from inject_froum_single, and the name is used as it stands by
   * ApplicationComponent callers.
   */
  @CanIgnoreReturnValue
  private Act_ForumSingle injectAct_ForumSingle(Act_ForumSingle instance) {
    Act_ForumSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_Forum_Create uses the ApiInterface form, the same form used by the three forum fragment
   * helpers further down.
   */
  @CanIgnoreReturnValue
  private Act_Forum_Create injectAct_Forum_Create(Act_Forum_Create instance) {
    Act_Forum_Create_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_FreeFileList helper, called from inject_free_file.
   */
  @CanIgnoreReturnValue
  private Act_FreeFileList injectAct_FreeFileList(Act_FreeFileList instance) {
    Act_FreeFileList_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_History_Reagent is filled through injectRetrofitInterface, like the other reagent list
   * screens and fragments.
   */
  @CanIgnoreReturnValue
  private Act_History_Reagent injectAct_History_Reagent(Act_History_Reagent instance) {
    Act_History_Reagent_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_Introduce_List helper; Dialog_SendPhone from the same area of the app is injected
   * separately through inject_introduce_Add_Check.
   */
  @CanIgnoreReturnValue
  private Act_Introduce_List injectAct_Introduce_List(Act_Introduce_List instance) {
    Act_Introduce_List_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_Learning_App gets the shared interface; there is no per-screen configuration anywhere in
   * this component.
   */
  @CanIgnoreReturnValue
  private Act_Learning_App injectAct_Learning_App(Act_Learning_App instance) {
    Act_Learning_App_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_List_All_Caters is reached from inject_allcarets_list.
   */
  @CanIgnoreReturnValue
  private Act_List_All_Caters injectAct_List_All_Caters(Act_List_All_Caters instance) {
    Act_List_All_Caters_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_List_All_Channel helper, called from inject_allchannel_list.
   */
  @CanIgnoreReturnValue
  private Act_List_All_Channel injectAct_List_All_Channel(Act_List_All_Channel instance) {
    Act_List_All_Channel_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_List_All_Shop helper, called from inject_allshop_list.
   */
  @CanIgnoreReturnValue
  private Act_List_All_Shop injectAct_List_All_Shop(Act_List_All_Shop instance) {
    Act_List_All_Shop_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_List_All_Train helper, called from inject_alltrain_list.
   */
  @CanIgnoreReturnValue
  private Act_List_All_Train injectAct_List_All_Train(Act_List_All_Train instance) {
    Act_List_All_Train_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_List_All_blog helper, called from inject_blog_list.
   */
  @CanIgnoreReturnValue
  private Act_List_All_blog injectAct_List_All_blog(Act_List_All_blog instance) {
    Act_List_All_blog_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_List_Buy_Packet helper, called from inject_packet_list.
   */
  @CanIgnoreReturnValue
  private Act_List_Buy_Packet injectAct_List_Buy_Packet(Act_List_Buy_Packet instance) {
    Act_List_Buy_Packet_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_Login uses the ApiInterface injector, as do Act_Register and Act_Activation, so all three
   * receive the interface under the same field name.
   */
  @CanIgnoreReturnValue
  private Act_Login injectAct_Login(Act_Login instance) {
    Act_Login_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_Main is reached from inject_first_page. If it is the first target injected, its get() is
   * the call that creates the shared interface.
   */
  @CanIgnoreReturnValue
  private Act_Main injectAct_Main(Act_Main instance) {
    Act_Main_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_Message helper; Act_Message_Single and Act_UploadMessage use the same
   * injectRetrofitInterface form.
   */
  @CanIgnoreReturnValue
  private Act_Message injectAct_Message(Act_Message instance) {
    Act_Message_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Message_Single injectAct_Message_Single(Act_Message_Single instance) {
    Act_Message_Single_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_MoreTeacher helper, called from inject_MoreTeacher.
   */
  @CanIgnoreReturnValue
  private Act_MoreTeacher injectAct_MoreTeacher(Act_MoreTeacher instance) {
    Act_MoreTeacher_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_MyTrains injectAct_MyTrains(Act_MyTrains instance) {
    Act_MyTrains_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_OrderList helper, one of the two targets behind the overloaded inject_Order_list.
   */
  @CanIgnoreReturnValue
  private Act_OrderList injectAct_OrderList(Act_OrderList instance) {
    Act_OrderList_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_Register helper, called from inject_register.
   */
  @CanIgnoreReturnValue
  private Act_Register injectAct_Register(Act_Register instance) {
    Act_Register_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_Request_Deposit is reached from inject_reagent_request_deposit.
   */
  @CanIgnoreReturnValue
  private Act_Request_Deposit injectAct_Request_Deposit(Act_Request_Deposit instance) {
    Act_Request_Deposit_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_SendSupportMessage injectAct_SendSupportMessage(Act_SendSupportMessage instance) {
    Act_SendSupportMessage_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Setting_Push injectAct_Setting_Push(Act_Setting_Push instance) {
    Act_Setting_Push_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_Shared uses the ApiInterface form and is reached from inject_dialog_shared despite its
   * Act_ prefix; the type decides the route.
   */
  @CanIgnoreReturnValue
  private Act_Shared injectAct_Shared(Act_Shared instance) {
    Act_Shared_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_Shared_Train helper, reached from inject_dialog_shared_train.
   */
  @CanIgnoreReturnValue
  private Act_Shared_Train injectAct_Shared_Train(Act_Shared_Train instance) {
    Act_Shared_Train_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_ShopProductSingle injectAct_ShopProductSingle(Act_ShopProductSingle instance) {
    Act_ShopProductSingle_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_Single_order helper, the second target of the overloaded inject_Order_list.
   */
  @CanIgnoreReturnValue
  private Act_Single_order injectAct_Single_order(Act_Single_order instance) {
    Act_Single_order_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_Single_post_Hashtag uses the ApiInterface form, while the hashtag list activity uses
   * injectRetrofitInterface.
   */
  @CanIgnoreReturnValue
  private Act_Single_post_Hashtag injectAct_Single_post_Hashtag(Act_Single_post_Hashtag instance) {
    Act_Single_post_Hashtag_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_Support and Act_Support_Single both use the ApiInterface form, and Act_SendSupportMessage
   * uses injectRetrofitInterface.
   */
  @CanIgnoreReturnValue
  private Act_Support injectAct_Support(Act_Support instance) {
    Act_Support_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Support_Single injectAct_Support_Single(Act_Support_Single instance) {
    Act_Support_Single_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Teachers_Single injectAct_Teachers_Single(Act_Teachers_Single instance) {
    Act_Teachers_Single_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_Training_Single injectAct_Training_Single(Act_Training_Single instance) {
    Act_Training_Single_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_UploadMessage injectAct_UploadMessage(Act_UploadMessage instance) {
    Act_UploadMessage_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_UserComments, from the webinar package, gets the same interface object as the rest of the
   * application's screens.
   */
  @CanIgnoreReturnValue
  private Act_UserComments injectAct_UserComments(Act_UserComments instance) {
    Act_UserComments_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_User_Favorite injectAct_User_Favorite(Act_User_Favorite instance) {
    Act_User_Favorite_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_UsersResults is reached from inject_resultsUsers_list and uses injectRetrofitInterface.
   */
  @CanIgnoreReturnValue
  private Act_UsersResults injectAct_UsersResults(Act_UsersResults instance) {
    Act_UsersResults_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_WalletCharge injectAct_WalletCharge(Act_WalletCharge instance) {
    Act_WalletCharge_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Act_add_new_address injectAct_add_new_address(Act_add_new_address instance) {
    Act_add_new_address_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Act_contact is reached from inject_about_us; only the parameter type ties the two together.
   */
  @CanIgnoreReturnValue
  private Act_contact injectAct_contact(Act_contact instance) {
    Act_contact_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Dialog_Codeoff helper, called from inject_payment; Dialog_Codeoffe_wallet below follows the
   * same form through inject_payment_wallet.
   */
  @CanIgnoreReturnValue
  private Dialog_Codeoff injectDialog_Codeoff(Dialog_Codeoff instance) {
    Dialog_Codeoff_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Dialog_Codeoffe_wallet injectDialog_Codeoffe_wallet(Dialog_Codeoffe_wallet instance) {
    Dialog_Codeoffe_wallet_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Dialog_Device uses the ApiInterface form, the same form as Dialog_EditProfile and
   * Dialog_SelectCategory.
   */
  @CanIgnoreReturnValue
  private Dialog_Device injectDialog_Device(Dialog_Device instance) {
    Dialog_Device_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Dialog_EditProfile injectDialog_EditProfile(Dialog_EditProfile instance) {
    Dialog_EditProfile_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Dialog_SelectCategory injectDialog_SelectCategory(Dialog_SelectCategory instance) {
    Dialog_SelectCategory_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Dialog_SendPhone injectDialog_SendPhone(Dialog_SendPhone instance) {
    Dialog_SendPhone_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Dialog_Vote and Dialog_vote_product are separate types with separate helpers, reached from
   * inject_dialog_vote and inject_dialog_voteproduct.
   */
  @CanIgnoreReturnValue
  private Dialog_Vote injectDialog_Vote(Dialog_Vote instance) {
    Dialog_Vote_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Dialog_vote_product injectDialog_vote_product(Dialog_vote_product instance) {
    Dialog_vote_product_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Frg_AllDiscuss helper, reached from inject_question; Frg_MyDiscuss is reached from
   * inject_Myquestion.
   */
  @CanIgnoreReturnValue
  private Frg_AllDiscuss injectFrg_AllDiscuss(Frg_AllDiscuss instance) {
    Frg_AllDiscuss_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Best_Seller injectFrg_Best_Seller(Frg_Best_Seller instance) {
    Frg_Best_Seller_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Comments injectFrg_Comments(Frg_Comments instance) {
    Frg_Comments_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Description injectFrg_Description(Frg_Description instance) {
    Frg_Description_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Dictionary_Words injectFrg_Dictionary_Words(Frg_Dictionary_Words instance) {
    Frg_Dictionary_Words_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Frg_Fasl, Frg_File, Frg_Product and Frg_Train each have their own helper using the
   * ApiInterface form, reached from the matching inject_frg_ methods.
   */
  @CanIgnoreReturnValue
  private Frg_Fasl injectFrg_Fasl(Frg_Fasl instance) {
    Frg_Fasl_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_File injectFrg_File(Frg_File instance) {
    Frg_File_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * The three forum fragment helpers differ only in their target type; each one reads the same
   * cached provider.
   */
  @CanIgnoreReturnValue
  private Frg_Forum_First injectFrg_Forum_First(Frg_Forum_First instance) {
    Frg_Forum_First_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Forum_Second injectFrg_Forum_Second(Frg_Forum_Second instance) {
    Frg_Forum_Second_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Forum_Third injectFrg_Forum_Third(Frg_Forum_Third instance) {
    Frg_Forum_Third_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * The hashtag fragment helpers for file, forum, train and channel all use the ApiInterface form.
   */
  @CanIgnoreReturnValue
  private Frg_Hashtag_File injectFrg_Hashtag_File(Frg_Hashtag_File instance) {
    Frg_Hashtag_File_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Hashtag_Forum injectFrg_Hashtag_Forum(Frg_Hashtag_Forum instance) {
    Frg_Hashtag_Forum_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Hashtag_Train injectFrg_Hashtag_Train(Frg_Hashtag_Train instance) {
    Frg_Hashtag_Train_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Hashtag_channel injectFrg_Hashtag_channel(Frg_Hashtag_channel instance) {
    Frg_Hashtag_channel_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_MyDiscuss injectFrg_MyDiscuss(Frg_MyDiscuss instance) {
    Frg_MyDiscuss_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_MyPayments injectFrg_MyPayments(Frg_MyPayments instance) {
    Frg_MyPayments_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Product injectFrg_Product(Frg_Product instance) {
    Frg_Product_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Profile injectFrg_Profile(Frg_Profile instance) {
    Frg_Profile_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Frg_Reagent and Frg_Subsets use injectRetrofitInterface, like the reagent activities above.
   */
  @CanIgnoreReturnValue
  private Frg_Reagent injectFrg_Reagent(Frg_Reagent instance) {
    Frg_Reagent_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Subsets injectFrg_Subsets(Frg_Subsets instance) {
    Frg_Subsets_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Train injectFrg_Train(Frg_Train instance) {
    Frg_Train_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Frg_Training is reached from inject_course_info, and Frg_Training_Percent is reached from
   * inject_course_info_percent.
   */
  @CanIgnoreReturnValue
  private Frg_Training injectFrg_Training(Frg_Training instance) {
    Frg_Training_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Training_Percent injectFrg_Training_Percent(Frg_Training_Percent instance) {
    Frg_Training_Percent_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Training_Type injectFrg_Training_Type(Frg_Training_Type instance) {
    Frg_Training_Type_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_Type_File injectFrg_Type_File(Frg_Type_File instance) {
    Frg_Type_File_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private Frg_User_Favorite injectFrg_User_Favorite(Frg_User_Favorite instance) {
    Frg_User_Favorite_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Special_offerAct helper, called from inject_Special_Offer.
   */
  @CanIgnoreReturnValue
  private Special_offerAct injectSpecial_offerAct(Special_offerAct instance) {
    Special_offerAct_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Splash is the one target reached from two public methods, inject_check_code and inject_splash.
   */
  @CanIgnoreReturnValue
  private Splash injectSplash(Splash instance) {
    Splash_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * The webinar list and category activities use injectRetrofitInterface, and the single webinar
   * activity below uses the ApiInterface form.
   */
  @CanIgnoreReturnValue
  private WebinarActivity injectWebinarActivity(WebinarActivity instance) {
    WebinarActivity_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WebinarCategoryActivity injectWebinarCategoryActivity(WebinarCategoryActivity instance) {
    WebinarCategoryActivity_MembersInjector.injectRetrofitInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private WebinarSingleActivity injectWebinarSingleActivity(WebinarSingleActivity instance) {
    WebinarSingleActivity_MembersInjector.injectRetrofitApiInterface(instance, providesGitHubInterfaceProvider.get());
    return instance;
  }

  /**
   * Satisfies ApplicationComponent for Act_AddComment. The helper's result is dropped because the
   * caller already holds the object it passed in.
   */
  @Override
  public void inject_Addcomment(Act_AddComment activity) {
    injectAct_AddComment(activity);
  }

  @Override
  public void inject_Message(Act_Message activity) {
    injectAct_Message(activity);
  }

  @Override
  public void inject_MoreTeacher(Act_MoreTeacher activity) {
    injectAct_MoreTeacher(activity);
  }

  @Override
  public void inject_Myquestion(Frg_MyDiscuss fragment) {
    injectFrg_MyDiscuss(fragment);
  }

  @Override
  public void inject_Order_list(Act_OrderList activity) {
    injectAct_OrderList(activity);
  }

  /**
   * Overload of inject_Order_list. Java picks between this version and the Act_OrderList version
   * from the argument's static type at compile time, not from the object's runtime class.
   */
  @Override
  public void inject_Order_list(Act_Single_order activity) {
    injectAct_Single_order(activity);
  }

  @Override
  public void inject_ShopProductSingle(Act_ShopProductSingle activity) {
    injectAct_ShopProductSingle(activity);
  }

  @Override
  public void inject_Single_Post_Hashtag(Act_Single_post_Hashtag act_single_post_hashtag) {
    injectAct_Single_post_Hashtag(act_single_post_hashtag);
  }

  @Override
  public void inject_Special_Offer(Special_offerAct activity) {
    injectSpecial_offerAct(activity);
  }

  @Override
  public void inject_Trainlist(Act_Category_Single activity) {
    injectAct_Category_Single(activity);
  }

  @Override
  public void inject_about_us(Act_contact activity) {
    injectAct_contact(activity);
  }

  @Override
  public void inject_act_userComments(Act_UserComments activity) {
    injectAct_UserComments(activity);
  }

  @Override
  public void inject_activation(Act_Activation activity) {
    injectAct_Activation(activity);
  }

  @Override
  public void inject_allcarets_list(Act_List_All_Caters activity) {
    injectAct_List_All_Caters(activity);
  }

  @Override
  public void inject_allchannel_list(Act_List_All_Channel activity) {
    injectAct_List_All_Channel(activity);
  }

  @Override
  public void inject_allshop_list(Act_List_All_Shop activity) {
    injectAct_List_All_Shop(activity);
  }

  @Override
  public void inject_alltrain_list(Act_List_All_Train activity) {
    injectAct_List_All_Train(activity);
  }

  @Override
  public void inject_best_seller(Frg_Best_Seller fragment) {
    injectFrg_Best_Seller(fragment);
  }

  @Override
  public void inject_blog_list(Act_List_All_blog activity) {
    injectAct_List_All_blog(activity);
  }

  @Override
  public void inject_category(Act_Category activity) {
    injectAct_Category(activity);
  }

  /**
   * Second overload of inject_category. Passing an Act_Dictionary_Category sends it to the
   * dictionary helper rather than to the Act_Category one above.
   */
  @Override
  public void inject_category(Act_Dictionary_Category activity) {
    injectAct_Dictionary_Category(activity);
  }

  @Override
  public void inject_channel_comment(Act_ChannelComment activity) {
    injectAct_ChannelComment(activity);
  }

  @Override
  public void inject_channel_single(Act_ChannelSingle activity) {
    injectAct_ChannelSingle(activity);
  }

  /**
   * inject_check_code and inject_splash both lead to injectSplash. Calling either one gives a
   * Splash the same field value, and calling both assigns that same cached object twice.
   */
  @Override
  public void inject_check_code(Splash activity) {
    injectSplash(activity);
  }

  @Override
  public void inject_commentproduct(Act_CommentProduct activity) {
    injectAct_CommentProduct(activity);
  }

  @Override
  public void inject_compelete_info(Act_CompeleteInfo activity) {
    injectAct_CompeleteInfo(activity);
  }

  /**
   * Routes Act_Course_Single_New to its helper; the parameter name does not affect dispatch.
   */
  @Override
  public void inject_cource_single(Act_Course_Single_New fragment) {
    injectAct_Course_Single_New(fragment);
  }

  @Override
  public void inject_course_description(Frg_Description activity) {
    injectFrg_Description(activity);
  }

  @Override
  public void inject_course_info(Frg_Training activity) {
    injectFrg_Training(activity);
  }

  @Override
  public void inject_course_info_percent(Frg_Training_Percent activity) {
    injectFrg_Training_Percent(activity);
  }

  @Override
  public void inject_create_factor(Act_CreateFactor activity) {
    injectAct_CreateFactor(activity);
  }

  @Override
  public void inject_dialog_device(Dialog_Device fragment) {
    injectDialog_Device(fragment);
  }

  @Override
  public void inject_dialog_select_category(Dialog_SelectCategory fragment) {
    injectDialog_SelectCategory(fragment);
  }

  @Override
  public void inject_dialog_shared(Act_Shared activity) {
    injectAct_Shared(activity);
  }

  @Override
  public void inject_dialog_shared_train(Act_Shared_Train activity) {
    injectAct_Shared_Train(activity);
  }

  @Override
  public void inject_dialog_vote(Dialog_Vote fragment) {
    injectDialog_Vote(fragment);
  }

  @Override
  public void inject_dialog_voteproduct(Dialog_vote_product dialog) {
    injectDialog_vote_product(dialog);
  }

  @Override
  public void inject_dictionary_words(Frg_Dictionary_Words activity) {
    injectFrg_Dictionary_Words(activity);
  }

  @Override
  public void inject_edit_profile(Dialog_EditProfile fragment) {
    injectDialog_EditProfile(fragment);
  }

  @Override
  public void inject_fav_blog(Act_FavBlog activity) {
    injectAct_FavBlog(activity);
  }

  @Override
  public void inject_favorite_list(Act_FavProduct activity) {
    injectAct_FavProduct(activity);
  }

  @Override
  public void inject_first_page(Act_Main activity) {
    injectAct_Main(activity);
  }

  @Override
  public void inject_forum_create(Act_Forum_Create activity) {
    injectAct_Forum_Create(activity);
  }

  @Override
  public void inject_forum_first(Frg_Forum_First fragment) {
    injectFrg_Forum_First(fragment);
  }

  @Override
  public void inject_forum_second(Frg_Forum_Second fragment) {
    injectFrg_Forum_Second(fragment);
  }

  @Override
  public void inject_forum_third(Frg_Forum_Third fragment) {
    injectFrg_Forum_Third(fragment);
  }

  @Override
  public void inject_free_file(Act_FreeFileList activity) {
    injectAct_FreeFileList(activity);
  }

  @Override
  public void inject_frg_fasl(Frg_Fasl activity) {
    injectFrg_Fasl(activity);
  }

  @Override
  public void inject_frg_file(Frg_File activity) {
    injectFrg_File(activity);
  }

  @Override
  public void inject_frg_hashtag_channel(Frg_Hashtag_channel activity) {
    injectFrg_Hashtag_channel(activity);
  }

  @Override
  public void inject_frg_hashtag_file(Frg_Hashtag_File activity) {
    injectFrg_Hashtag_File(activity);
  }

  @Override
  public void inject_frg_hashtag_forum(Frg_Hashtag_Forum activity) {
    injectFrg_Hashtag_Forum(activity);
  }

  @Override
  public void inject_frg_hashtag_train(Frg_Hashtag_Train activity) {
    injectFrg_Hashtag_Train(activity);
  }

  @Override
  public void inject_frg_product(Frg_Product activity) {
    injectFrg_Product(activity);
  }

  @Override
  public void inject_frg_train(Frg_Train activity) {
    injectFrg_Train(activity);
  }

  @Override
  public void inject_froum_single(Act_ForumSingle activity) {
    injectAct_ForumSingle(activity);
  }

  @Override
  public void inject_history_reagent(Act_History_Reagent activity) {
    injectAct_History_Reagent(activity);
  }

  /**
   * Dialog_SendPhone is reached through the name inject_introduce_Add_Check.
   */
  @Override
  public void inject_introduce_Add_Check(Dialog_SendPhone activity) {
    injectDialog_SendPhone(activity);
  }

  @Override
  public void inject_introduce_list(Act_Introduce_List activity) {
    injectAct_Introduce_List(activity);
  }

  @Override
  public void inject_learning_app(Act_Learning_App activity) {
    injectAct_Learning_App(activity);
  }

  @Override
  public void inject_list_comments(Frg_Comments activity) {
    injectFrg_Comments(activity);
  }

  @Override
  public void inject_login(Act_Login activity) {
    injectAct_Login(activity);
  }

  @Override
  public void inject_message_single(Act_Message_Single activity) {
    injectAct_Message_Single(activity);
  }

  @Override
  public void inject_myPayments(Frg_MyPayments fragment) {
    injectFrg_MyPayments(fragment);
  }

  @Override
  public void inject_mytrains_list(Act_MyTrains activity) {
    injectAct_MyTrains(activity);
  }

  @Override
  public void inject_new_address(Act_add_new_address activity) {
    injectAct_add_new_address(activity);
  }

  @Override
  public void inject_packet_list(Act_List_Buy_Packet activity) {
    injectAct_List_Buy_Packet(activity);
  }

  @Override
  public void inject_payment(Dialog_Codeoff activity) {
    injectDialog_Codeoff(activity);
  }

  @Override
  public void inject_payment_wallet(Dialog_Codeoffe_wallet activity) {
    injectDialog_Codeoffe_wallet(activity);
  }

  @Override
  public void inject_profile(Frg_Profile activity) {
    injectFrg_Profile(activity);
  }

  /**
   * The body is empty, so this call sets nothing on an Act_Profile_with_fragment. It also never
   * reads the provider, so it does not cause the shared interface to be created.
   */
  @Override
  public void inject_profilewith_fragment(Act_Profile_with_fragment activity) {
  }

  @Override
  public void inject_push(Act_Setting_Push activity) {
    injectAct_Setting_Push(activity);
  }

  @Override
  public void inject_question(Frg_AllDiscuss fragment) {
    injectFrg_AllDiscuss(fragment);
  }

  @Override
  public void inject_reagent(Frg_Reagent activity) {
    injectFrg_Reagent(activity);
  }

  @Override
  public void inject_reagent_request_deposit(Act_Request_Deposit activity) {
    injectAct_Request_Deposit(activity);
  }

  @Override
  public void inject_reagent_subset(Frg_Subsets fragment) {
    injectFrg_Subsets(fragment);
  }

  @Override
  public void inject_register(Act_Register activity) {
    injectAct_Register(activity);
  }

  @Override
  public void inject_resultsUsers_list(Act_UsersResults activity) {
    injectAct_UsersResults(activity);
  }

  @Override
  public void inject_send_support_message(Act_SendSupportMessage activity) {
    injectAct_SendSupportMessage(activity);
  }

  @Override
  public void inject_single_blog(Act_BlogSingle activity) {
    injectAct_BlogSingle(activity);
  }

  @Override
  public void inject_single_question(Act_DiscussSingle activity) {
    injectAct_DiscussSingle(activity);
  }

  /**
   * Second route to injectSplash; see inject_check_code above for what calling both routes does.
   */
  @Override
  public void inject_splash(Splash activity) {
    injectSplash(activity);
  }

  @Override
  public void inject_support(Act_Support activity) {
    injectAct_Support(activity);
  }

  @Override
  public void inject_support_single(Act_Support_Single activity) {
    injectAct_Support_Single(activity);
  }

  @Override
  public void inject_teacher_single(Act_Teachers_Single activity) {
    injectAct_Teachers_Single(activity);
  }

  @Override
  public void inject_train_single(Act_Training_Single activity) {
    injectAct_Training_Single(activity);
  }

  @Override
  public void inject_training_type(Frg_Training_Type activity) {
    injectFrg_Training_Type(activity);
  }

  @Override
  public void inject_upload_question(Act_UploadMessage activity) {
    injectAct_UploadMessage(activity);
  }

  @Override
  public void inject_user_favorite(Act_User_Favorite activity) {
    injectAct_User_Favorite(activity);
  }

  @Override
  public void inject_user_favorite_course(Frg_User_Favorite fragment) {
    injectFrg_User_Favorite(fragment);
  }

  @Override
  public void inject_video_file(Frg_Type_File activity) {
    injectFrg_Type_File(activity);
  }

  @Override
  public void inject_walletcharge(Act_WalletCharge activity) {
    injectAct_WalletCharge(activity);
  }

  @Override
  public void inject_webinarActivity(WebinarActivity activity) {
    injectWebinarActivity(activity);
  }

  @Override
  public void inject_webinarCategoryActivity(WebinarCategoryActivity activity) {
    injectWebinarCategoryActivity(activity);
  }

  @Override
  public void inject_webinar_single(WebinarSingleActivity activity) {
    // Last forwarding method. Like every inject_ method above it returns nothing, so callers keep
    // using the reference they passed in.
    injectWebinarSingleActivity(activity);
  }

  /**
   * Builds the provider chain in dependency order. The Retrofit provider comes first because the
   * factory takes it as an argument, and the cached interface provider is layered on top. This
   * method calls no get(), so the interface is created later, on the first get() of the cached
   * provider.
   */
  private void initialize(final ApplicationModule applicationModuleParam,
      final NetComponent netComponentParam) {
    // Adapter over the NetComponent passed in. It keeps the reference and asks it for Retrofit
    // each time get() is called, with no caching of its own.
    this.retrofitProvider = new garvidor_companyapp_training_Network_NetComponent_retrofit(netComponentParam);
    // DoubleCheck.provider wraps the factory so that the first get() creates the interface under a
    // lock, and every later get() returns that same object, even from different threads. Without
    // the wrapper, each get() would go straight to the factory.
    this.providesGitHubInterfaceProvider = DoubleCheck.provider(ApplicationModule_ProvidesGitHubInterfaceFactory.create(applicationModuleParam, retrofitProvider));
  }

  /**
   * Collects the two inputs for a component. applicationModule is optional and netComponent is
   * required. The setters may be called in any order and more than once; the last value passed
   * wins.
   */
  public static final class Builder {
    /**
     * Stays null unless applicationModule(...) is called; build() then fills in an
     * ApplicationModule made with its no-argument constructor.
     */
    private ApplicationModule applicationModule;

    /**
     * Has no default; build() throws while this field is still null.
     */
    private NetComponent netComponent;

    /**
     * Private so that builders are obtained only through DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException at once for a null argument. Passing null is
      // therefore an error, not a way to ask for the default module that build() would otherwise
      // create.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      // Also rejected at once if null, so the requirement check in build() fails only when this
      // setter was never called.
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Example: builder().netComponent(nc).build() creates a new ApplicationModule and a component
     * over nc. builder().applicationModule(m).build() fails the requirement check and throws
     * IllegalStateException. The default module is stored in the builder's field, so a second
     * build() on the same builder reuses that module.
     */
    public ApplicationComponent build() {
      if(applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // Throws IllegalStateException naming NetComponent when it was never supplied, because there
      // is no fallback from which Retrofit could be obtained.
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      // Each build() creates a new component with its own DoubleCheck. Components built from one
      // builder share their modules but not the cached interface object.
      return new DaggerApplicationComponent(applicationModule, netComponent);
    }
  }

  /**
   * Adapts the NetComponent retrofit() accessor to a javax.inject Provider so that the module
   * factory can take Retrofit as a dependency like any other provider.
   */
  public static class garvidor_companyapp_training_Network_NetComponent_retrofit implements Provider<Retrofit> {
    /**
     * Set once in the constructor and never reassigned. build() has already checked it is not null
     * before this adapter is created.
     */
    private final NetComponent netComponent;

    public garvidor_companyapp_training_Network_NetComponent_retrofit(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Retrofit get() {
      // Throws NullPointerException with this message if NetComponent.retrofit() returns null,
      // instead of handing null on to the factory. The value is not stored here, so only the
      // DoubleCheck downstream keeps the caller from asking NetComponent again.
      return Preconditions.checkNotNull(netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
