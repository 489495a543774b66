package garvidor.companyapp.training.Base_Partion.Search.model;

public class Obj_Search {
}
