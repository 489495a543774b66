package garvidor.companyapp.training.Offline_Reminder.model;

public class Obj_reminder {
}
