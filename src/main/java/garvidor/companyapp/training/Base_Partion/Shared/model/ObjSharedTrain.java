package garvidor.companyapp.training.Base_Partion.Shared.model;

public class ObjSharedTrain {
}
