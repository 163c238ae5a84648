/*
 * Makes image bytes with ImageIO for the stub server. placeholder fills a 240x240 picture with a
 * hue taken from the name's hash, and zip writes location.json followed by one file per recipe
 * built by make. cartoon smooths and posterises a picture, then darkens its Sobel edges. segment
 * averages the border colour and marks as foreground each pixel whose summed channel difference
 * from it exceeds 60; encode is the writer they all share.
 */
package backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Pictures the server makes: solid placeholders, material zips, cartoon-like pictures and the
 * person mask of an upload.
 */
public class Pictures {

    /**
     * One solid colour picked from the name, so different names look different.
     */
    static byte[] placeholder(String name, String format) throws IOException {
        int w = 240, h = 240;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f));
        g.fillRect(0, 0, w, h);
        g.dispose();
        return encode(image, format);
    }

    /**
     * A material package: location.json and the files it names, each made by its recipe
     * ("lut": an identity 512x512 LUT, "lut:#rrggbb": one that moves each colour a third of the way
     * to that colour, "#rrggbb": a solid picture, "sticker:#rrggbb": a disc on transparent ground,
     * "line:#rrggbb": thirds lines on transparent ground).
     */
    static byte[] zip(JsonObject pkg) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("location.json"));
            zip.write(new GsonBuilder().create().toJson(pkg.get("location")).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            if (pkg.has("files")) {
                for (Map.Entry<String, JsonElement> file : pkg.getAsJsonObject("files").entrySet()) {
                    zip.putNextEntry(new ZipEntry(file.getKey()));
                    zip.write(make(file.getValue().getAsString()));
                    zip.closeEntry();
                }
            }
        }
        return out.toByteArray();
    }

    static byte[] make(String recipe) throws IOException {
        if (recipe.startsWith("lut")) {
            Color tint = recipe.startsWith("lut:") ? Color.decode(recipe.substring(4)) : null;
            BufferedImage lut = new BufferedImage(512, 512, BufferedImage.TYPE_INT_RGB);
            for (int b = 0; b < 64; b++) {
                for (int g = 0; g < 64; g++) {
                    for (int r = 0; r < 64; r++) {
                        int[] c = {r * 255 / 63, g * 255 / 63, b * 255 / 63};
                        if (tint != null) {
                            c[0] += (tint.getRed() - c[0]) / 3;
                            c[1] += (tint.getGreen() - c[1]) / 3;
                            c[2] += (tint.getBlue() - c[2]) / 3;
                        }
                        lut.setRGB((b % 8) * 64 + r, (b / 8) * 64 + g, c[0] << 16 | c[1] << 8 | c[2]);
                    }
                }
            }
            return encode(lut, "png");
        }
        String kind = recipe.contains(":") ? recipe.substring(0, recipe.indexOf(':')) : "";
        Color color = Color.decode(recipe.substring(recipe.indexOf(':') + 1));
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        if (kind.equals("sticker")) {
            g.fillOval(10, 10, 180, 180);
        } else if (kind.equals("line")) {
            for (int i = 1; i < 3; i++) {
                g.fillRect(i * 200 / 3 - 1, 0, 3, 200);
                g.fillRect(0, i * 200 / 3 - 1, 200, 3);
            }
        } else {
            g.fillRect(0, 0, 200, 200);
        }
        g.dispose();
        return encode(image, "png");
    }

    /**
     * Posterised colours (levels per channel, after a 3x3 smoothing) with dark edges where the
     * brightness gradient passes edge. Null when the bytes are no picture.
     */
    static byte[] cartoon(byte[] picture, int levels, int edge) throws IOException {
        BufferedImage src = ImageIO.read(new ByteArrayInputStream(picture));
        if (src == null) return null;
        int w = src.getWidth(), h = src.getHeight();
        int[][] lum = new int[h][w];
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int step = 255 / (levels - 1);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = Math.min(w - 1, Math.max(0, x + dx)), yy = Math.min(h - 1, Math.max(0, y + dy));
                        int c = src.getRGB(xx, yy);
                        r += c >> 16 & 0xff;
                        g += c >> 8 & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                }
                r = Math.round(r / (float) n / step) * step;
                g = Math.round(g / (float) n / step) * step;
                b = Math.round(b / (float) n / step) * step;
                out.setRGB(x, y, r << 16 | g << 8 | b);
                int c = src.getRGB(x, y);
                lum[y][x] = (299 * (c >> 16 & 0xff) + 587 * (c >> 8 & 0xff) + 114 * (c & 0xff)) / 1000;
            }
        }
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int gx = lum[y - 1][x + 1] + 2 * lum[y][x + 1] + lum[y + 1][x + 1] - lum[y - 1][x - 1] - 2 * lum[y][x - 1] - lum[y + 1][x - 1];
                int gy = lum[y + 1][x - 1] + 2 * lum[y + 1][x] + lum[y + 1][x + 1] - lum[y - 1][x - 1] - 2 * lum[y - 1][x] - lum[y - 1][x + 1];
                if (gx * gx + gy * gy > edge * edge) out.setRGB(x, y, 0x101010);
            }
        }
        return encode(out, "png");
    }

    /**
     * The person mask of a picture as the segmentation API answers: the foreground is every pixel
     * that differs from the border's colour. Null when the bytes are no picture.
     */
    static Map<String, Object> segment(byte[] picture) throws IOException {
        BufferedImage src = picture.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(picture));
        if (src == null) return null;
        int w = src.getWidth(), h = src.getHeight();
        long r = 0, g = 0, b = 0, n = 0;
        for (int x = 0; x < w; x++) {
            for (int y : new int[]{0, h - 1}) {
                int c = src.getRGB(x, y);
                r += c >> 16 & 0xff; g += c >> 8 & 0xff; b += c & 0xff; n++;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x : new int[]{0, w - 1}) {
                int c = src.getRGB(x, y);
                r += c >> 16 & 0xff; g += c >> 8 & 0xff; b += c & 0xff; n++;
            }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
        BufferedImage foreground = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        BufferedImage labelmap = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY);
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = src.getRGB(x, y);
                int d = Math.abs((c >> 16 & 0xff) - br) + Math.abs((c >> 8 & 0xff) - bg) + Math.abs((c & 0xff) - bb);
                if (d > 60) {
                    foreground.setRGB(x, y, 0xff000000 | (c & 0xffffff));
                    labelmap.getRaster().setSample(x, y, 0, 255);
                    left = Math.min(left, x); top = Math.min(top, y); right = Math.max(right, x); bottom = Math.max(bottom, y);
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        List<Map<String, Object>> people = new ArrayList<>();
        if (right >= 0) {
            // At most one person is reported here: one box around every differing pixel, with a
            // fixed score of 0.99. A real segmentation service reports each person it finds, each
            // with its own score.
            people.add(Backend.map("left", (double) left, "top", (double) top, "width", (double) (right - left + 1), "height", (double) (bottom - top + 1), "score", 0.99));
        }
        m.put("person_num", people.size());
        m.put("person_info", people);
        m.put("foreground", Base64.getEncoder().encodeToString(encode(foreground, "png")));
        m.put("labelmap", Base64.getEncoder().encodeToString(encode(labelmap, "png")));
        // scoremap repeats the 0/255 labelmap, so it holds no graded confidence, unlike the
        // scoremap a real segmentation service returns.
        m.put("scoremap", Base64.getEncoder().encodeToString(encode(labelmap, "png")));
        return m;
    }

    static byte[] encode(BufferedImage image, String format) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }
}
