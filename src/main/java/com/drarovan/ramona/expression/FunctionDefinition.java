package com.drarovan.ramona.expression;

/** An expression node: function definition; visited by ExpressionVisitor. */
public class FunctionDefinition {
}
