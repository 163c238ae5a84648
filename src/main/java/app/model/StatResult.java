package app.model;

/**
 * Answer type of an AppApi call; nothing reads its fields.
 */
public class StatResult {
}
