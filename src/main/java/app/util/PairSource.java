package app.util;

/** Source of a pair handed to VariantHolder's kind 11 constructor. */
public interface PairSource {
}
