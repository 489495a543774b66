package garvidor.companyapp.training.Base_Partion.Training.Model;

public class Obj_ViewFile {
}
