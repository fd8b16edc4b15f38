package adcommon

/**
 * Ad network of a configured unit, from its SDK type name. NONE stands for an unknown name.
 */
enum class DspNetwork {
    YANDEX,
    MY_TARGET,
    GOOGLE,
    APPODEAL,
    NONE
}
