package webinar.model;

public interface Interface_T {
}
