/*
 * Callbacks a Frg_Type_FilePresenter drives for three requests: the paged file list, a bookmark
 * toggle and the all-files list. Each request has its own wait-on, wait-off, success,
 * server-failure and failure method, so the screen can show a separate loader and error handling
 * for each request.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;

public interface Frg_Type_FileView {

    void showWait();

    void removeWait();

    void Get_List_Files(Ser_Products_Single response);

    void onServerFailure(Ser_Products_Single response);

    void onFailure(String message);

    void showWaitFav();

    void removeWaitFav();

    void Favorite_Store(Ser_Favorite_Store response);

    void onServerFailureFav(Ser_Favorite_Store response);

    void onFailureFav(String message);

    void showWait_all_files();

    void removeWait_all_files();

    void Get_List_File_all_filess(Ser_all_file response);

    void onServerFailure_all_files(Ser_all_file response);

    void onFailure_all_files(String message);
}
