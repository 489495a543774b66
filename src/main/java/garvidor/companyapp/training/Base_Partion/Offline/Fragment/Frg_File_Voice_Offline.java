package garvidor.companyapp.training.Base_Partion.Offline.Fragment;

/** The downloaded voice files of a course (the type set by getId_type_course). */
public class Frg_File_Voice_Offline extends Frg_File_All_Offline {
}
