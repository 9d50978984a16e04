package com.drarovan.ramona.expression;

/** An expression node: null safe member access; visited by ExpressionVisitor. */
public class NullSafeMemberAccess {
}
