package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;

public interface All_TrainView {

    void showWaitcategory();

    void removeWaitcategory();

    void Responsecategory(Ser_Category response);

    void onServerFailurecategory(Ser_Category response);

    void onFailurecategory(String msg);

    void showWait();

    void removeWait();

    void Get_List_Files(Ser_Products_Single response);

    void onServerFailure(Ser_Products_Single response);

    void onFailure(String msg);
}
