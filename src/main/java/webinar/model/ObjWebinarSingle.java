package webinar.model;

public class ObjWebinarSingle {
}
