/*
 * Volley calls getBodyContentType and getBody when it sends this request. getBody builds the whole
 * multipart body in memory: form fields first and the file last, with each part opened by the one
 * boundary that the content type names. The response bytes are decoded with the charset from the
 * response headers and handed to the listener on delivery.
 */
package app.core;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * POSTs one file and the form parameters as multipart/form-data and delivers the body as text.
 */
public class FileUploadRequest extends Request<String> {
    private static final String LINE_END = "\r\n";
    private static final String TWO_HYPHENS = "--";

    /**
     * Built from the clock when the request is created: "----FileUpload" followed by the current
     * milliseconds. The same value appears in the content type and between every part, so the two
     * always match.
     */
    private final String boundary = "----FileUpload" + System.currentTimeMillis();
    private final String paramName;
    private final File file;
    private final Map<String, String> params;
    private final Response.Listener<String> listener;

    public FileUploadRequest(String url, String paramName, File file, Map<String, String> params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.paramName = paramName;
        this.file = file;
        this.params = params;
        this.listener = listener;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Overridden so getBody reads the given map; a null map means no form fields are written.
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Map<String, String> formParams = getParams();
            if (formParams != null) {
                for (Map.Entry<String, String> entry : formParams.entrySet()) {
                    // Each field is one part: the boundary line, the disposition header, a blank
                    // line, then the value. A null value is sent as an empty string.
                    write(out, TWO_HYPHENS + boundary + LINE_END);
                    write(out, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END + LINE_END);
                    write(out, (entry.getValue() == null ? "" : entry.getValue()) + LINE_END);
                }
            }

            // Guessed from the file name's extension only. For example, "photo.jpg" gives
            // image/jpeg, and an unknown extension falls back to application/octet-stream below.
            String contentType = URLConnection.guessContentTypeFromName(file.getName());
            write(out, TWO_HYPHENS + boundary + LINE_END);
            write(out, "Content-Disposition: form-data; name=\"" + paramName + "\"; filename=\"" + file.getName() + "\"" + LINE_END);
            write(out, "Content-Type: " + (contentType != null ? contentType : "application/octet-stream") + LINE_END + LINE_END);
            // The whole file is copied into memory in 8 KB chunks, so the body costs the file's
            // full size. The stream is closed even when reading fails.
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                in.close();
            }
            // The leading CRLF ends the file data, and the two trailing hyphens turn the boundary
            // into the closing one that marks the end of the body.
            write(out, LINE_END + TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
        } catch (IOException e) {
            // getBody may throw only AuthFailureError, so a missing or unreadable file is reported
            // through it.
            throw new AuthFailureError("file upload body: " + e.getMessage(), e);
        }
        return out.toByteArray();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // An unknown declared charset falls back to the platform default for decoding.
            parsed = new String(response.data);
        }
        // The result carries cache entries parsed from the response headers.
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        // With no listener the response text is discarded.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    private static void write(ByteArrayOutputStream out, String text) {
        // All text parts are encoded as UTF-8, including field names, values and the file name.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }
}
