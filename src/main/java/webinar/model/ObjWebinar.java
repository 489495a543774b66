package webinar.model;

public class ObjWebinar {
}
