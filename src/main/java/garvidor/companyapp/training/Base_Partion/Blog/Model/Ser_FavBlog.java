package garvidor.companyapp.training.Base_Partion.Blog.Model;

public class Ser_FavBlog {
}
