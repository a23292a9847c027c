// Stand-in for the consent SDK's source of request extras (unserved UMP consent SDK).
package gms;

import java.util.Map;

public interface ExtrasProvider {
    Map getExtras();
}
