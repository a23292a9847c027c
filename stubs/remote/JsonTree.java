// Stand-in for the Realtime Database's JSON wire form (unserved Firebase Database): JSON <-> node tree.
package remote;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import tree.BranchNode;
import tree.Leaf;
import tree.NamedEntry;
import tree.TreeNode;

/** Reads a JSON text into a node tree and writes one back (".priority" and ".value" as in exports). */
final class JsonTree {
    private JsonTree() {
    }

    static TreeNode parse(String text) throws JSONException {
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return BranchNode.EMPTY;
        }
        return fromJson(new JSONTokener(trimmed).nextValue());
    }

    static TreeNode fromJson(Object json) throws JSONException {
        if (json == null || json == JSONObject.NULL) {
            return BranchNode.EMPTY;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            TreeNode priority = object.has(".priority") ? fromJson(object.get(".priority")) : null;
            if (object.has(".value")) {
                return withPriority(fromJson(object.get(".value")), priority);
            }
            Map<String, TreeNode> children = new LinkedHashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!key.equals(".priority")) {
                    children.put(key, fromJson(object.get(key)));
                }
            }
            return BranchNode.of(children, priority);
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            Map<String, TreeNode> children = new LinkedHashMap<>();
            for (int i = 0; i < array.length(); i++) {
                children.put(String.valueOf(i), fromJson(array.get(i)));
            }
            return BranchNode.of(children, null);
        }
        return ObjectMapper.toTree(json);
    }

    private static TreeNode withPriority(TreeNode node, TreeNode priority) {
        return priority == null ? node : node.withPriority(priority);
    }

    static Object toJson(TreeNode node) throws JSONException {
        if (node.isEmpty()) {
            return JSONObject.NULL;
        }
        TreeNode priority = node.priorityValue();
        if (node.isLeafNode()) {
            Object value = ((Leaf) node).getValue();
            if (priority.isEmpty()) {
                return value;
            }
            JSONObject object = new JSONObject();
            object.put(".value", value);
            object.put(".priority", toJson(priority));
            return object;
        }
        JSONObject object = new JSONObject();
        for (NamedEntry entry : node) {
            object.put(entry.name.key, toJson(entry.node));
        }
        if (!priority.isEmpty()) {
            object.put(".priority", toJson(priority));
        }
        return object;
    }
}
