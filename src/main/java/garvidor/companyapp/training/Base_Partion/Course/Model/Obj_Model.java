package garvidor.companyapp.training.Base_Partion.Course.Model;

public class Obj_Model {
}
