// Stand-in for the Realtime Database's object mapping (unserved Firebase Database): node tree <-> Java objects.
package remote;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tree.BranchNode;
import tree.DecimalLeaf;
import tree.FlagLeaf;
import tree.IntegerLeaf;
import tree.TextLeaf;
import tree.TreeNode;

/**
 * Turns stored values into instances of the app's data classes (no-argument constructor, fields
 * named as the stored keys; keys without a field are ignored) and objects into nodes for writing.
 */
public final class ObjectMapper {
    private ObjectMapper() {
    }

    /** A node for a written value: null, String, Boolean, numbers, Map, List/array or a data object. */
    public static TreeNode toTree(Object value) {
        if (value == null) {
            return BranchNode.EMPTY;
        }
        if (value instanceof TreeNode) {
            return (TreeNode) value;
        }
        if (value instanceof String) {
            return new TextLeaf((String) value);
        }
        if (value instanceof Character) {
            return new TextLeaf(value.toString());
        }
        if (value instanceof Boolean) {
            return new FlagLeaf((Boolean) value);
        }
        if (value instanceof Double || value instanceof Float) {
            return new DecimalLeaf(((Number) value).doubleValue());
        }
        if (value instanceof Number) {
            return new IntegerLeaf(((Number) value).longValue());
        }
        Map<String, TreeNode> children = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // Keys of any type become strings through String.valueOf here, whereas Firebase
                // refuses to serialize maps whose keys are not strings.
                children.put(String.valueOf(e.getKey()), toTree(e.getValue()));
            }
        } else if (value instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) value) {
                children.put(String.valueOf(i++), toTree(item));
            }
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                children.put(String.valueOf(i), toTree(Array.get(value, i)));
            }
        } else if (value instanceof Enum) {
            return new TextLeaf(((Enum<?>) value).name());
        } else {
            // This stub writes every instance field, private ones included, and consults no
            // annotations such as @Exclude or @PropertyName; Firebase serializes public fields and
            // getters and honours those annotations.
            for (Field field : fields(value.getClass())) {
                try {
                    children.put(field.getName(), toTree(field.get(value)));
                } catch (IllegalAccessException e) {
                    throw new DbException("Could not read field " + field.getName() + " of " + value.getClass().getName(), e);
                }
            }
        }
        return BranchNode.of(children, null);
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object value, Class<T> type) {
        return (T) convert(value, (Type) type);
    }

    /** Converts a plain stored value (see TreeNode.getValue) to the given type. */
    static Object convert(Object value, Type type) {
        if (value == null) {
            return null;
        }
        Class<?> raw = rawClass(type);
        if (raw == Object.class) {
            return value;
        }
        if (raw == String.class) {
            if (value instanceof String) {
                return value;
            }
            throw new DbException("Failed to convert value of type " + value.getClass().getName() + " to String");
        }
        if (raw == Boolean.class || raw == boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
            throw new DbException("Failed to convert value of type " + value.getClass().getName() + " to boolean");
        }
        if (Number.class.isAssignableFrom(boxed(raw)) ) {
            if (!(value instanceof Number)) {
                throw new DbException("Failed to convert a value of type " + value.getClass().getName() + " to " + raw.getSimpleName());
            }
            Number n = (Number) value;
            Class<?> b = boxed(raw);
            if (b == Integer.class) {
                if (n.longValue() < Integer.MIN_VALUE || n.longValue() > Integer.MAX_VALUE) {
                    throw new DbException("Numeric value out of 32-bit integer range: " + n);
                }
                return n.intValue();
            } else if (b == Long.class) {
                return n.longValue();
            } else if (b == Double.class) {
                return n.doubleValue();
            } else if (b == Float.class) {
                return n.floatValue();
            } else if (b == Short.class) {
                return n.shortValue();
            } else if (b == Byte.class) {
                return n.byteValue();
            }
            return n;
        }
        if (raw.isEnum()) {
            for (Object constant : raw.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(value)) {
                    return constant;
                }
            }
            throw new DbException("Could not find enum value of " + raw.getName() + " for value \"" + value + "\"");
        }
        if (List.class.isAssignableFrom(raw) || raw == Collection.class) {
            Type item = typeArgument(type, 0);
            List<Object> list = new ArrayList<>();
            if (value instanceof List) {
                for (Object o : (List<?>) value) {
                    list.add(convert(o, item));
                }
            } else if (value instanceof Map) {
                for (Object o : ((Map<?, ?>) value).values()) {
                    list.add(convert(o, item));
                }
            } else {
                throw new DbException("Expected a List while deserializing, but got a " + value.getClass().getName());
            }
            return list;
        }
        if (Map.class.isAssignableFrom(raw)) {
            Type item = typeArgument(type, 1);
            Map<String, Object> map = new HashMap<>();
            if (value instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    map.put(String.valueOf(e.getKey()), convert(e.getValue(), item));
                }
            } else if (value instanceof List) {
                List<?> list = (List<?>) value;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) != null) {
                        map.put(String.valueOf(i), convert(list.get(i), item));
                    }
                }
            } else {
                throw new DbException("Expected a Map while deserializing, but got a " + value.getClass().getName());
            }
            return map;
        }
        if (!(value instanceof Map)) {
            throw new DbException("Can't convert object of type " + value.getClass().getName() + " to type " + raw.getName());
        }
        return toBean((Map<?, ?>) value, raw);
    }

    private static Object toBean(Map<?, ?> values, Class<?> type) {
        Object instance;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            instance = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new DbException("Class " + type.getName() + " does not define a no-argument constructor.", e);
        } catch (ReflectiveOperationException e) {
            throw new DbException("Could not create an instance of " + type.getName(), e);
        }
        Map<String, Field> byName = new HashMap<>();
        for (Field field : fields(type)) {
            byName.putIfAbsent(field.getName(), field);
        }
        for (Map.Entry<?, ?> e : values.entrySet()) {
            Field field = byName.get(String.valueOf(e.getKey()));
            // Stored keys without a matching field are skipped silently here; Firebase logs a
            // warning for each of them.
            if (field == null) {
                continue;
            }
            try {
                field.set(instance, convert(e.getValue(), field.getGenericType()));
            } catch (IllegalAccessException ex) {
                throw new DbException("Could not set field " + field.getName() + " of " + type.getName(), ex);
            }
        }
        return instance;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args.length > index) {
                return args[index];
            }
        }
        return Object.class;
    }

    private static Class<?> boxed(Class<?> c) {
        if (!c.isPrimitive()) {
            return c;
        }
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == boolean.class) return Boolean.class;
        if (c == char.class) return Character.class;
        return c;
    }
}
