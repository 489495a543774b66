package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models;

public class Obj_DatumOrderList {
}
