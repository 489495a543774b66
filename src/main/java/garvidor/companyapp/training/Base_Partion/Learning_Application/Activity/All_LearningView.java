/*
 * Learning screen contract: TView callbacks whose response and failure bodies are Ser_Products.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Srtuctures.TView;

public interface All_LearningView extends TView<Ser_Products> {
}
