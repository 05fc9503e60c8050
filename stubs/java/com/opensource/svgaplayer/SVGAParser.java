// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), which no registry serves: the parser. It
// downloads the file on a background thread and reads only the animation's timing (frame rate and frame
// count) from it, for the stand-in player; a download or file it cannot read is reported through onError.
// Results arrive on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.CodedInputStream;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void parse(final URL url, final ParseCompletion callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SVGAVideoEntity entity = null;
                try {
                    InputStream in = url.openStream();
                    try {
                        entity = decode(readAll(in));
                    } finally {
                        in.close();
                    }
                } catch (Exception e) {
                    // reported below as onError
                }
                final SVGAVideoEntity result = entity;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onComplete(result);
                        } else {
                            callback.onError();
                        }
                    }
                });
            }
        }, "SVGAParser").start();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** 1.x files are zips with a movie.spec JSON; 2.x files are a zlib-deflated MovieEntity message. */
    private static SVGAVideoEntity decode(byte[] data) throws Exception {
        if (data.length > 1 && data[0] == 'P' && data[1] == 'K') {
            ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data));
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (entry.getName().endsWith("movie.spec")) {
                    JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                    return new SVGAVideoEntity(movie.optInt("fps"), movie.optInt("frames"));
                }
            }
            return null;
        }
        byte[] movie = readAll(new InflaterInputStream(new ByteArrayInputStream(data)));
        // MovieEntity field 2 is MovieParams, whose fields 3 and 4 are fps and frames.
        CodedInputStream entity = CodedInputStream.newInstance(movie);
        for (int tag; (tag = entity.readTag()) != 0; ) {
            if (tag == ((2 << 3) | 2)) {
                CodedInputStream params = CodedInputStream.newInstance(entity.readByteArray());
                int fps = 0;
                int frames = 0;
                for (int t; (t = params.readTag()) != 0; ) {
                    if (t == (3 << 3)) {
                        fps = params.readInt32();
                    } else if (t == (4 << 3)) {
                        frames = params.readInt32();
                    } else {
                        params.skipField(t);
                    }
                }
                return new SVGAVideoEntity(fps, frames);
            }
            entity.skipField(tag);
        }
        return null;
    }
}
