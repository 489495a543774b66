package garvidor.companyapp.training.Base_Partion.Offline.Fragment;

/** The downloaded picture files of a course (the type set by getId_type_course). */
public class Frg_File_Image_Offline extends Frg_File_All_Offline {
}
