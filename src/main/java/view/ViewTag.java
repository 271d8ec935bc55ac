package view;

/** What the app keeps about a view. */
public class ViewTag {
}
