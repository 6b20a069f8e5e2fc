package app.validation

/**
 * Implementations report through isValid whether their current input passes.
 */
interface Validator {

    /**
     * 是否校验通过
     * @return true 校验通过
     */
    val isValid: Boolean
}
