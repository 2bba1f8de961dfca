/*
 * Renders a list as brace-wrapped text, one element per line, each followed by a comma, and
 * recurses into nested lists. A null list and an empty list each yield a fixed message instead.
 */
package app.log;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListFormatter {

    public static String formatList(List list) {
        if (list == null) return "list is null";
        if (list.isEmpty()) return "list is empty";
        final StringBuilder builder = new StringBuilder();
        builder.append("\n");
        builder.append("{");
        builder.append("\n");
        builder.append(" ");
        for (Object o : list) {
            // A nested list is appended with no comma after it; other elements go through
            // String.valueOf, so a null element prints as null.
            if (o instanceof List) {
                builder.append(formatList((List) o));
            } else {
                builder.append(String.valueOf(o));
                builder.append(" ,");
                builder.append("\n");
                builder.append(" ");
            }
        }
        builder.append("}");
        return builder.toString();
    }
}
