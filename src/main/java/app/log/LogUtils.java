/*
 * Formats any values into one log message headed by the caller's file, line and method, then
 * writes it to Android's Log at a numeric level. log builds the text with buildMessage, which
 * formats each parameter by its type and finds the caller with findCallerIndex. log then splits
 * long text into 4000-character pieces and passes each piece to write. Nothing is formatted or
 * written until the shared enabled flag is turned on.
 */
package app.log;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LogUtils {

    /**
     * Global switch checked by both log and write; it starts off, so logging stays silent until
     * some code sets it to true.
     */
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    /**
     * Returns the index of the stack frame just after the first run of frames that belong to
     * clazz, or -1 when clazz never appears; e.g. frames [Thread, LogUtils, LogUtils, Activity]
     * give 3.
     */
    public static int findCallerIndex(StackTraceElement[] elements, Class<?> clazz) {
        int loggerIndex = -1;
        for (int i = 0; i < elements.length; i++) {
            if (TextUtils.equals(elements[i].getClassName(), clazz.getName())) {
                loggerIndex = i;
            } else if (loggerIndex > -1) {
                break;
            }
        }
        if (loggerIndex != -1) {
            loggerIndex++;
            // When the run reaches the bottom of the stack there is no next frame, so the last
            // frame is returned instead.
            if (loggerIndex >= elements.length) {
                loggerIndex = elements.length - 1;
            }
        }
        return loggerIndex;
    }

    /**
     * Joins every parameter as params【i】 = text, picking a formatter by runtime type, then puts a
     * header in front that names the calling file, line and method.
     */
    public static String buildMessage(Object... params) {
        final StringBuilder builder = new StringBuilder();
        // Braces wrap the parameters only when there are two or more; a single parameter is
        // written bare.
        if (params.length > 1) {
            builder.append(" {  ");
        }
        int index = 0;
        for (Object param : params) {
            final String extraStr;
            builder.append("params【");
            builder.append(index);
            builder.append("】");
            builder.append(" = ");
            if (param instanceof String) {
                extraStr = (String) param;
            } else if (param instanceof Throwable) {
                Throwable throwable = (Throwable) param;
                StringWriter writer = new StringWriter();
                PrintWriter pw = new PrintWriter(writer);
                throwable.printStackTrace(pw);
                Throwable cause = throwable.getCause();
                while (cause != null) {
                    cause.printStackTrace(pw);
                    cause = cause.getCause();
                }
                extraStr = writer.toString();
                pw.close();
            } else if (param instanceof List) {
                final List list = (List) param;
                extraStr = ListFormatter.formatList(list);
            } else if (param instanceof Map) {
                final Map map = (Map) param;
                if (map == null) {
                    extraStr = "map is null";
                } else if (map.isEmpty()) {
                    extraStr = "map is empty";
                } else {
                    final StringBuilder mapBuilder = new StringBuilder();
                    mapBuilder.append("\n");
                    mapBuilder.append("{");
                    mapBuilder.append("\n");
                    mapBuilder.append("\t");
                    final Set<Map.Entry> entrySet = map.entrySet();
                    for (Map.Entry entry : entrySet) {
                        final Object key = entry.getKey();
                        final Object value = entry.getValue();
                        mapBuilder.append(String.format(
                                "\t%1$s : %2$s",
                                String.valueOf(key),
                                String.valueOf(value)
                        ));
                        mapBuilder.append("\n");
                    }
                    mapBuilder.append("}");
                    extraStr = mapBuilder.toString();
                }
            } else if (param instanceof MotionEvent) {
                // getAction keeps the pointer index bits, so plain action codes match here and
                // pointer down or up events fall through to the default branch.
                final int action = ((MotionEvent) param).getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        extraStr = "ACTION_DOWN";
                        break;
                    case MotionEvent.ACTION_UP:
                        extraStr = "ACTION_UP";
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        extraStr = "ACTION_CANCEL";
                        break;
                    case MotionEvent.ACTION_OUTSIDE:
                        extraStr = "ACTION_OUTSIDE";
                        break;
                    case MotionEvent.ACTION_MOVE:
                        extraStr = "ACTION_MOVE";
                        break;
                    case MotionEvent.ACTION_HOVER_MOVE:
                        extraStr = "ACTION_HOVER_MOVE";
                        break;
                    case MotionEvent.ACTION_SCROLL:
                        extraStr = "ACTION_SCROLL";
                        break;
                    case MotionEvent.ACTION_HOVER_ENTER:
                        extraStr = "ACTION_HOVER_ENTER";
                        break;
                    case MotionEvent.ACTION_HOVER_EXIT:
                        extraStr = "ACTION_HOVER_EXIT";
                        break;
                    case MotionEvent.ACTION_BUTTON_PRESS:
                        extraStr = "ACTION_BUTTON_PRESS";
                        break;
                    case MotionEvent.ACTION_BUTTON_RELEASE:
                        extraStr = "ACTION_BUTTON_RELEASE";
                        break;
                    default:
                        // Splits off the pointer index; e.g. action 0x105 masks to
                        // ACTION_POINTER_DOWN (5) with index 1, which gives
                        // ACTION_POINTER_DOWN(1).
                        final int actionMasked = action & MotionEvent.ACTION_MASK;
                        final int actionIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                        switch (actionMasked) {
                            case MotionEvent.ACTION_POINTER_DOWN:
                                extraStr = "ACTION_POINTER_DOWN(" + actionIndex + ")";
                                break;
                            case MotionEvent.ACTION_POINTER_UP:
                                extraStr = "ACTION_POINTER_UP(" + actionIndex + ")";
                                break;
                            default:
                                // Unrecognized actions are logged as their raw decimal value.
                                extraStr = Integer.toString(action);
                        }
                }
            } else {
                // Anything else, including null, goes through String.valueOf.
                extraStr = String.valueOf(param);
            }
            builder.append(extraStr);
            // The separator goes only between parameters, never after the last one.
            if (index < params.length - 1) {
                builder.append(" , ");
            }
            index++;
        }
        if (params.length > 1) {
            builder.append("  }");
        }
        final String extraMsg = builder.toString();
        // The caller lookup runs inside buildMessage, so the stack holds LogUtils frames, and the
        // frame right after that run is the outside code that called in.
        final StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        int callerIndex = findCallerIndex(elements, LogUtils.class);
        // When no LogUtils frame is found, the lookup falls back to frames of
        // java.util.logging.Logger, then android.util.Log.
        if (callerIndex == -1) {
            callerIndex = findCallerIndex(elements, Logger.class);
            if (callerIndex == -1) {
                callerIndex = findCallerIndex(elements, Log.class);
            }
        }
        // Without a caller frame the header reads (unknown:-1) #unknown.
        int lineNumber = -1;
        String fileName = "unknown";
        String methodName = "unknown";
        final StackTraceElement caller = (callerIndex == -1) ? null : elements[callerIndex];
        if (caller != null) {
            fileName = caller.getFileName();
            methodName = caller.getMethodName();
            lineNumber = caller.getLineNumber();
        }
        final StringBuilder output = new StringBuilder();
        output.append("  (");
        output.append(fileName);
        output.append(":");
        output.append(lineNumber);
        output.append(") ");
        output.append("#");
        output.append(methodName);
        output.append("：");
        output.append("\n");
        String msg = extraMsg;
        // With no parameters the body is empty, so it is replaced by a fixed placeholder message.
        if (TextUtils.isEmpty(extraMsg)) {
            msg = "json为空";
        } else {
            // 尝试识别是否为JSON类型的数据
            try {
                if (msg.startsWith("{")) {
                    msg = "\n================JSON================\n" +
                            new JSONObject(msg).toString(2) +
                            "\n================JSON================\n";
                } else if (msg.startsWith("[")) {
                    msg = "\n================JSONARRAY================\n" +
                            new JSONArray(msg).toString(4) +
                            "\n================JSONARRAY================\n";
                }
            } catch (JSONException ignored) {
            }
        }
        output.append(msg);
        return output.toString();
    }

    // Levels: 1 info, 2 debug, 3 warn, 4 error, 5 verbose; any other non-zero level logs as info.
    public static void write(int level, String tag, String content) {
        if (!enabled.get()) return;
        // Level 0 throws a NullPointerException; when reached through log, the catch there prints
        // it instead of passing it on.
        if (level == 0) {
            throw null;
        }
        switch (level) {
            case 2:
                Log.d(tag, content);
                break;
            case 3:
                Log.w(tag, content);
                break;
            case 4:
                Log.e(tag, content);
                break;
            case 5:
                Log.v(tag, content);
                break;
            default:
                Log.i(tag, content);
        }
    }

    /**
     * Formats params and writes them at the given level, splitting text longer than 4000
     * characters into consecutive pieces; e.g. 9500 characters go out as 4000, 4000 and 1500.
     */
    public static void log(int level, String tag, Object... params) {
        if (!enabled.get()) return;
        try {
            final String content = buildMessage(params);
            if (content.length() <= 4000) {
                write(level, tag, content);
            } else {
                String temp = content;
                while (temp.length() > 4000) {
                    String logContent = temp.substring(0, 4000);
                    write(level, tag, logContent);
                    temp = temp.substring(4000);
                }
                write(level, tag, temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shortcut for level 4, which write sends to Log.e.
     */
    public static void error(String tag, Object... params) {
        log(4, tag, params);
    }
}
