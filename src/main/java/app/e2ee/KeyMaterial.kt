package app.e2ee

/** Key bytes that the E2EE key lookup hands out ([ByteArrayKey]). */
interface KeyMaterial
