package garvidor.companyapp.training.Base_Partion.SingleProduct.Model;

public class Obj_Size {
}
