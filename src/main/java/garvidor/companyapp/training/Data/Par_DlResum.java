package garvidor.companyapp.training.Data;

public class Par_DlResum {
}
