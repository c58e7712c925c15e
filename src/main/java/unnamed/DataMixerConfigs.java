package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The back-end data-mixer configs by the labels that HallwayArrays.datamixer_configs shows. The
 * default config is the empty value, which is also what an unset preference reads as.
 */
final class DataMixerConfigs {
    private static final Map<String, String> CONFIGS;

    static {
        Map<String, String> configs = new LinkedHashMap<>();
        configs.put("Default", "");
        configs.put("Local", "local");
        CONFIGS = Collections.unmodifiableMap(configs);
    }

    private DataMixerConfigs() {
    }

    static Map<String, String> getConfigs() {
        return CONFIGS;
    }
}
