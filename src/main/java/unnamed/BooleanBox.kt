package unnamed

/** The mutable boolean cell under the name the flow collectors use. */
typealias BooleanBox = BooleanHolder
