package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

/** The categories row and the trainings list; screens showing only one of them implement that part. */
public interface All_TrainView extends CategoriesView, TrainsView {
}
