package garvidor.companyapp.training.BaseModel;

public class ObjLink {
}
