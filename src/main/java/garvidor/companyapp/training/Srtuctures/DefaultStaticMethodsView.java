package garvidor.companyapp.training.Srtuctures;

public interface DefaultStaticMethodsView {
}
