package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain;

import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.HashtagFilePresenter;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** The trainings that carry a hashtag: the same search as the files', with the trainings' types. */
public class HashtagTrainPresenter extends HashtagFilePresenter {

    public HashtagTrainPresenter(RetrofitApiInterface retrofitApiInterface, HashtagView hashtagView, HashtagView.file fileView, UnauthorizedView unauthorizedView) {
        super(retrofitApiInterface, hashtagView, fileView, unauthorizedView);
    }
}
