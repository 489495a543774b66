/*
 * Declares the Dagger graph that fills the injected members of objects built elsewhere, such as
 * the app's screens, fragments and dialogs. Dagger generates the implementation. Its builder takes
 * a NetComponent instance, and the provision methods that NetComponent declares supply bindings
 * alongside those from ApplicationModule. Bindings marked with RetrofitScope are created once per
 * built component and shared by every object it injects. Each void method takes one existing
 * object and assigns its injected fields and methods; the graph never constructs that object for
 * the caller. A caller must build the component first, then pass each object in before that object
 * reads any injected member.
 */
package garvidor.companyapp.training.Network;

import dagger.Component;

import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Act_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.category.Act_Dictionary_Category;
import garvidor.companyapp.training.Base_Partion.Dictionary_voice.words.Frg_Dictionary_Words;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Act_Support;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send.Act_SendSupportMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.Act_Shared;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single.Act_Support_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Reagent.Frg_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_History_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_Request_Deposit;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Best_Seller;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Subsets;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.Dialog_Device;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;

import webinar.UserComment.Act_UserComments;
import webinar.UsersResults.Act_UsersResults;
import webinar.category.WebinarCategoryActivity;
import webinar.list.WebinarActivity;
import webinar.single.WebinarSingleActivity;

/**
 * The scope annotation ties scoped bindings to the lifetime of one component instance. Building a
 * second component gives a second, separate set of those instances, so callers that expect shared
 * instances must keep and reuse a single built component.
 */
@RetrofitScope
@Component(dependencies = {NetComponent.class}, modules = {ApplicationModule.class})
public interface ApplicationComponent {

    // Splash also has inject_check_code further down. Dagger accepts several members-injection
    // methods for one type and generates the same injection for each, so calling either one fills
    // every injected member of a Splash.
    void inject_splash(Splash splash);

    void inject_first_page(Act_Main main);

    // Objects handed in here are created outside this graph, so their dependencies can only arrive
    // through fields or methods rather than constructors. Until this call runs, an injected
    // reference field still holds null, and reading it earlier fails with a NullPointerException.
    void inject_login(Act_Login login);

    void inject_activation(Act_Activation activation);

    void inject_register(Act_Register register);

    // A method's name does not have to match its parameter type, since Dagger goes by the
    // parameter type alone. Here Frg_Training is injected through inject_course_info, and renaming
    // a method only affects its callers.
    void inject_course_info(Frg_Training training);

    void inject_course_info_percent(Frg_Training_Percent training_percent);

    void inject_train_single(Act_Training_Single training);

    void inject_dialog_shared_train(Act_Shared_Train shared_train);

    void inject_Trainlist(Act_Category_Single category_single);

    void inject_alltrain_list(Act_List_All_Train all_train);

    void inject_category(Act_Category category);

    void inject_frg_hashtag_train(Frg_Hashtag_Train hashtag_train);

    void inject_frg_hashtag_channel(Frg_Hashtag_channel hashtag_channel);

    void inject_mytrains_list(Act_MyTrains myTrains);

    // This repeats the injection done by inject_splash. Calling both on one Splash assigns its
    // fields twice. Scoped bindings hand back the same instance both times, while unscoped
    // bindings may hand back a fresh instance on the second call, replacing the first.
    void inject_check_code(Splash splash);

    void inject_cource_single(Act_Course_Single_New training_single);

    void inject_course_description(Frg_Description description);

    void inject_video_file(Frg_Type_File video);

    void inject_dialog_shared(Act_Shared shared);

    void inject_free_file(Act_FreeFileList freeFileList);

    void inject_MoreTeacher(Act_MoreTeacher moreTeacher);

    void inject_teacher_single(Act_Teachers_Single teachers_single);

    void inject_frg_file(Frg_File frg_file);

    void inject_frg_train(Frg_Train frg_train);

    void inject_frg_product(Frg_Product frg_product);

    void inject_frg_fasl(Frg_Fasl frg_fasl);

    void inject_blog_list(Act_List_All_blog list_all_blog);

    void inject_single_blog(Act_BlogSingle blogSingle);

    void inject_fav_blog(Act_FavBlog favBlog);

    void inject_about_us(Act_contact contact);

    void inject_push(Act_Setting_Push push);

    // The name says question while the parameter is Frg_AllDiscuss. Callers must look up the
    // method by the type they hold, not by the name.
    void inject_question(Frg_AllDiscuss discuss);

    void inject_single_question(Act_DiscussSingle discussSingle);

    void inject_list_comments(Frg_Comments comments);

    void inject_upload_question(Act_UploadMessage uploadMessage);

    void inject_user_favorite(Act_User_Favorite user_favorite);

    void inject_user_favorite_course(Frg_User_Favorite user_favorite);

    void inject_edit_profile(Dialog_EditProfile selectImage);

    // Each dialog or screen type needs its own method even when two look alike, because injection
    // follows the declared parameter type exactly. A Dialog_Codeoffe_wallet passed where a
    // Dialog_Codeoff is expected would only be accepted if it were a subtype, and would then lose
    // its own members.
    void inject_payment(Dialog_Codeoff codeoff);

    void inject_payment_wallet(Dialog_Codeoffe_wallet codeoffe_wallet);

    void inject_Special_Offer(Special_offerAct special_offerAct);

    void inject_myPayments(Frg_MyPayments frg_myPayments);

    void inject_profilewith_fragment(Act_Profile_with_fragment profile_with_fragment);

    void inject_profile(Frg_Profile profile);

    void inject_introduce_Add_Check(Dialog_SendPhone sendPhone);

    void inject_introduce_list(Act_Introduce_List introduce_list);

    void inject_dialog_vote(Dialog_Vote vote);

    void inject_support(Act_Support support);

    void inject_dialog_select_category(Dialog_SelectCategory selectCategory);

    void inject_forum_create(Act_Forum_Create forum_create);

    // Types from the webinar packages are injected by this same graph. They share its scoped
    // instances and must be passed in before use, like every other type here.
    void inject_resultsUsers_list(Act_UsersResults list_all_results);

    void inject_allcarets_list(Act_List_All_Caters all_caters);

    void inject_forum_second(Frg_Forum_Second forum_second);

    void inject_act_userComments(Act_UserComments comments);

    void inject_froum_single(Act_ForumSingle forum_single);

    void inject_forum_first(Frg_Forum_First forum_comment);

    void inject_forum_third(Frg_Forum_Third forum_tutorial);

    void inject_Order_list(Act_OrderList order_list);

    void inject_allshop_list(Act_List_All_Shop list);

    void inject_packet_list(Act_List_Buy_Packet packet_list);

    void inject_ShopProductSingle(Act_ShopProductSingle shopProductSingle);

    void inject_dialog_voteproduct(Dialog_vote_product vote_product);

    // This overloads inject_category above. Java picks between the two by the argument's
    // compile-time type, so a variable declared as Act_Category always reaches the earlier method,
    // whatever the object is at run time.
    void inject_category(Act_Dictionary_Category category_dictionary);

    void inject_best_seller(Frg_Best_Seller best_seller);

    void inject_reagent(Frg_Reagent reagent);

    void inject_dictionary_words(Frg_Dictionary_Words words);

    void inject_frg_hashtag_forum(Frg_Hashtag_Forum hashtag_forum);

    void inject_frg_hashtag_file(Frg_Hashtag_File hashtag_file);

    void inject_reagent_subset(Frg_Subsets subsets);

    void inject_learning_app(Act_Learning_App learning_app);

    void inject_history_reagent(Act_History_Reagent history_reagent);

    void inject_reagent_request_deposit(Act_Request_Deposit request_deposit);

    // This takes WebinarActivity, which lives outside the garvidor packages. Its injected members
    // still get their bindings only through NetComponent's exposed methods or ApplicationModule.
    void inject_webinarActivity(WebinarActivity webinarActivity);

    void inject_webinarCategoryActivity(WebinarCategoryActivity webinarCategoryActivity);

    void inject_webinar_single(WebinarSingleActivity webinarSingleActivity);

    void inject_allchannel_list(Act_List_All_Channel list_all_channel);

    void inject_channel_single(Act_ChannelSingle channel_single);

    void inject_commentproduct(Act_CommentProduct commentProduct);

    void inject_channel_comment(Act_ChannelComment channel_comment);

    // Frg_MyDiscuss is injected here, separately from Frg_AllDiscuss. Each of the two fragment
    // types is filled only through its own method.
    void inject_Myquestion(Frg_MyDiscuss myquestion);

    void inject_new_address(Act_add_new_address new_address);

    void inject_Single_Post_Hashtag(Act_Single_post_Hashtag single_post_hashtag);

    void inject_dialog_device(Dialog_Device device);

    void inject_Message(Act_Message message);

    void inject_message_single(Act_Message_Single messageSingle);

    void inject_support_single(Act_Support_Single support_single);

    void inject_Addcomment(Act_AddComment addComment);

    // This overloads inject_Order_list, which also takes Act_OrderList. The compile-time type of
    // the argument selects the method, so Act_Single_order objects must be passed through a
    // reference of that type to reach this one.
    void inject_Order_list(Act_Single_order single_order);

    void inject_create_factor(Act_CreateFactor createFactor);

    // The parameter is named activity, but Dagger relies only on its Act_SendSupportMessage type.
    // That type's injected members are filled when this is called.
    void inject_send_support_message(Act_SendSupportMessage activity);

    // The parameter name countAddress has no effect on injection; the Act_CompeleteInfo type alone
    // decides which members are set.
    void inject_compelete_info(Act_CompeleteInfo countAddress);

    void inject_favorite_list(Act_FavProduct favProduct);

    void inject_training_type(Frg_Training_Type training_type);

    // Making another class injectable means adding one more method like this and importing its
    // type, after which Dagger regenerates the component. Every binding the new class asks for
    // must already be reachable through NetComponent's exposed methods or ApplicationModule,
    // otherwise compilation fails.
    void inject_walletcharge(Act_WalletCharge walletCharge);
}
