package measure;

/**
 * Metric prefixes, from the largest to the smallest.
 */
public enum Prefix {
    /**
     * 10^24.
     */
    yotta,
    /**
     * 10^21.
     */
    zetta,
    /**
     * 10^18.
     */
    exa,
    /**
     * 10^15.
     */
    peta,
    /**
     * 10^12.
     */
    tera,
    /**
     * 10^9.
     */
    giga,
    /**
     * 10^6.
     */
    mega,
    /**
     * 10^3.
     */
    kilo,
    /**
     * 10^2.
     */
    hecto,
    /**
     * 10^1.
     */
    deca,
    /**
     * 10^0.
     */
    one,
    /**
     * 10^-1.
     */
    deci,
    /**
     * 10^-2.
     */
    centi,
    /**
     * 10^-3.
     */
    milli,
    /**
     * 10^-6.
     */
    micro,
    /**
     * 10^-9.
     */
    nano,
    /**
     * 10^-12.
     */
    pico,
    /**
     * 10^-15.
     */
    femto,
    /**
     * 10^-18.
     */
    atto,
    /**
     * 10^-21.
     */
    zepto,
    /**
     * 10^-24.
     */
    yocto
}
