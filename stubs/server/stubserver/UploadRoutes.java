// Stand-in back-end: uploaded files kept in a temp folder and served back under files/.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

class UploadRoutes {
    static void register(StubServer s) {
        s.authPost("file/upload/multipart", r -> {
            for (Request.Part p : r.parts()) {
                if ("file".equals(p.name)) return StubServer.ok(save(s, r, p));
            }
            return StubServer.fail("没有文件");
        });
        s.authPost("file/upload/multipartFiles", r -> {
            JsonArray out = new JsonArray();
            for (Request.Part p : r.parts()) {
                if ("files".equals(p.name)) out.add(save(s, r, p));
            }
            return out.size() == 0 ? StubServer.fail("没有文件") : StubServer.ok(out);
        });
        s.get("files/*", r -> {
            Path f = s.files.resolve(r.path.substring("files/".length())).normalize();
            if (!f.startsWith(s.files) || !Files.isRegularFile(f)) throw new StubServer.Fail(404, "Not Found");
            return Files.readAllBytes(f);
        });
    }

    /** Stores one part under a new name; answers its URL as ImageBean (filedomain + path). */
    private static JsonObject save(StubServer s, Request r, Request.Part p) throws Exception {
        String name = p.filename == null ? "" : p.filename;
        String file = UUID.randomUUID() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        Files.write(s.files.resolve(file), p.bytes);
        JsonObject image = new JsonObject();
        image.addProperty("filedomain", r.baseUrl());
        image.addProperty("path", "files/" + file);
        return image;
    }
}
