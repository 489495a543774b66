package webinar.model;

public class SerWebinarSingle {
}
