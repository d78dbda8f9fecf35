package melsanex.kingsword.util.Remove.Methods;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.server.level.ChunkMap;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerPlayerConnection;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.entity.EntityInLevelCallback;

import melsanex.kingsword.util.DamageAndDeath.MarkersForTransformer;

public class EntityChunkMapEraser {
    /**
     * Server-side removal. It does nothing for null entities or levels that are not a ServerLevel,
     * and all exceptions are swallowed.
     */
    public static void purgeMaximum(Entity entity) {
        if (entity == null || !(entity.m_9236_() instanceof ServerLevel serverLevel)) return;
        try {
            int entityId = entity.m_19879_();

            // The reason is set only when m_213877_ reports false, so an entity already removed
            // keeps its earlier reason.
            if (!entity.m_213877_()) {
                entity.m_142467_(Entity.RemovalReason.DISCARDED);
            }
            ChunkMap chunkMap = serverLevel.m_7726_().f_8325_;
            // Taking the entry out of f_140150_ returns it at the same time. When there was no
            // entry, no remove packets are sent.
            ChunkMap.TrackedEntity trackedEntity = chunkMap.f_140150_.remove(entityId);
            if (trackedEntity != null) {
                // Criar UM pacote e enviar para TODOS os jogadores que o viam
            ClientboundRemoveEntitiesPacket packet = new ClientboundRemoveEntitiesPacket(new int[]{entityId});
                
            // Each viewing player is detached from the tracked entry before its remove packets go
            // out.
            for (ServerPlayerConnection connection : trackedEntity.f_140475_) {
                ServerPlayer player = connection.m_142253_();
                
                // 1. Resetar o estado interno do TrackedEntity para ele não achar que o player ainda o vê
                    trackedEntity.f_140471_.m_8534_(player);
                    
                    // 2. Limpeza bruta via pacote puro
                    player.f_8906_.m_9829_(packet); 
                    player.f_8906_.m_9829_(new ClientboundRemoveEntitiesPacket(new int[]{entityId}));
                }
            }
            // 3. Remover do Mapa de Player (Caso seja um jogador)
            if (entity instanceof ServerPlayer targetPlayer) {
                // Isso garante que o tracker seja totalmente desvinculado do objeto
                chunkMap.m_140192_(targetPlayer, false);
            }
            // 4. Marcadores para o Transformer
            MarkersForTransformer.markRemove(entity);
            // 5. Loop de "Anulação de Buffers" Hiper-Agressivo
            processDeepServerPurge(entity, serverLevel, chunkMap);
            // 6. Troca de ID e UUID no mapa de rastreamento
            applyNetworkAnnihilation(entity, serverLevel);

        } catch (Exception ignored) {}
    }
    /**
     * Every entity in the level whose id or UUID matches e is marked removed, and that includes e
     * itself.
     */
    private static void processDeepServerPurge(Entity e, ServerLevel sl, ChunkMap cm) {
        // Flags de segurança
        e.f_19794_ = true; // noPhysics
        e.m_20331_(true);  // invulnerável
        e.f_19802_ = Integer.MAX_VALUE; // tempo de invulnerabilidade máximo

        // Limpeza física absoluta
        e.m_6034_(Double.NaN, Double.NEGATIVE_INFINITY, Double.NaN);
        e.m_20334_(0, 0, 0);

        // Marca como removida toda entidade do nível com o mesmo ID ou UUID
        sl.m_142646_().m_142273_().forEach(target -> {
            if (target.f_19848_ == e.f_19848_ || target.m_20148_().equals(e.m_20148_())) {
                target.m_142467_(Entity.RemovalReason.DISCARDED);
            }
        });

        if (e instanceof LivingEntity living) {
            living.m_21153_(0); // health = 0
            living.f_20919_ = 20; // deathTime = max
            // Limpa efeitos para não rodar onTick em efeitos residuais
            living.m_21219_();
        }
    }
    /**
     * The 25 random ids lie in 5000000 inclusive to 9000000 exclusive, and each one is removed
     * from the tracked map. The original id is restored before m_146870_, but the UUID keeps the
     * last random value.
     */
    private static void applyNetworkAnnihilation(Entity e, ServerLevel sl) {
        ThreadLocalRandom r = ThreadLocalRandom.current();
        int originalId = e.f_19848_;

        // Troca ID e UUID repetidamente por valores aleatórios
        for (int i = 0; i < 25; i++) {
            e.f_19848_ = r.nextInt(5000000, 9000000);
            e.f_19820_ = new UUID(r.nextLong(), r.nextLong());
            
            // Remove o ID aleatório do mapa de entidades rastreadas
            sl.m_7726_().f_8325_.f_140150_.remove(e.f_19848_);
        }

        // Estado final de morte
        e.f_19848_ = originalId;
        e.f_19794_ = true;
        e.f_19812_ = false;
        e.m_146870_(); // discard
    }
    /**
     * Returns for null entities and when the level's f_46443_ flag is set. Otherwise the level is
     * cast to ServerLevel before unlinking.
     */
    public static void forceUnlink(Entity e) {
        if (e == null || e.m_9236_().f_46443_) return;
        ServerLevel sl = (ServerLevel) e.m_9236_();

        // Desvincula do rastreamento do chunk e do tick list
        sl.m_7726_().m_8443_(e);
        sl.f_143243_.m_156912_(e);

        // Chama o purgeMaximum para limpar redes
        purgeMaximum(e);
    }
    /**
     * After ten forceUnlink passes, the id, UUID and callback are overwritten. Later lookups
     * through the entity's own fields then no longer match its former entries.
     */
    public static void wipeAllReferences(Entity e) {
        if (e == null) return;

        // Repete o desvinculamento várias vezes
        for (int k = 0; k < 10; k++) {
            forceUnlink(e);
        }

        // Zera o objeto para o próprio motor considerá-lo um rascunho inválido
        e.f_19848_ = -1;
        e.f_19820_ = new UUID(0, 0);
        e.f_146801_ = EntityInLevelCallback.f_156799_; // NullCallback (sem posição)
    }
}
