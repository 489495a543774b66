package webinar.model;

public class SerWebinar {
}
