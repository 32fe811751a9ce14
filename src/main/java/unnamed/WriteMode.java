package unnamed;

/** How JSON writes a structure. */
public enum WriteMode {
    OBJ, LIST, MAP, POLY_OBJ
}
